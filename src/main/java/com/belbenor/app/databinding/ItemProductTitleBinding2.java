/*
 * Binds a product page title bar to an ItemProductTitleVModel. The leftIcon and rightIcon
 * drawables go into the back and share image views, and six click actions go to the two image
 * views and four text views. The invalid flag sets the share icon and viewTop to INVISIBLE when
 * true and VISIBLE otherwise. The rightIcon, invalid and leftIcon fields and the view model each
 * own one bit of mDirtyFlags. executeBindings takes the bits under the lock and updates only the
 * views whose masks match.
 */
package com.belbenor.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.product.ItemProductTitleVModel;

public class ItemProductTitleBinding2 extends ItemProductTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8, 9 and 10 are held only by the superclass. Slot 2 is viewTop, the bottom divider.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_left_bg, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.lly_menu, 10);
    }

    private final android.widget.ImageView backButton;
    private final android.widget.ImageView shareIconView;
    private final android.widget.TextView productView;
    private final android.widget.TextView commentView;
    private final android.widget.TextView detailView;
    private final android.widget.TextView recommendView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 rightIcon, 0x2 invalid, 0x4 leftIcon, 0x8 view model and 0x10 full refresh. -1L
     * holds until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProductTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, seven bound views in slots 1 to 7, and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemProductTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3; slots 10, 9, 8 and 2 go to the
        // superclass.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8], (android.view.View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        shareIconView = (ImageView) bindings[3];
        shareIconView.setTag(null);
        productView = (TextView) bindings[4];
        productView.setTag(null);
        commentView = (TextView) bindings[5];
        commentView.setTag(null);
        detailView = (TextView) bindings[6];
        detailView.setTag(null);
        recommendView = (TextView) bindings[7];
        recommendView.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so all icons, listeners and visibilities are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onFieldRightIcon(ObservableField<Drawable> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onFieldInvalid(ObservableField<Boolean> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFieldLeftIcon(ObservableField<Drawable> observableField, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onViewModel(ItemProductTitleVModel viewModel, int position) {
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered through updateRegistration: 0 rightIcon, 1 invalid, 2 leftIcon, 3
        // view model. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onFieldRightIcon((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 1:
                return onFieldInvalid((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onFieldLeftIcon((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 3:
                return onViewModel((ItemProductTitleVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemProductTitleVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemProductTitleVModel ViewModel) {
        // The view model is observed as local field 3. Its bit 0x8 is in every inner mask, so
        // setting it re-reads every value and all six listeners.
        updateRegistration(3, ViewModel);
        this.mItemProductTitleVModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Drawable> rightIcon = null;
        Drawable rightIconGet = null;
        android.view.View.OnClickListener detailActionDetailAndroidViewViewOnClickListener = null;
        boolean invalidGetBoolean = false;
        android.view.View.OnClickListener productActionProductAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener backActionBackAndroidViewViewOnClickListener = null;
        ItemProductTitleVModel viewModel = mItemProductTitleVModel;
        android.view.View.OnClickListener commentActionCommentAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<Drawable> leftIcon = null;
        android.view.View.OnClickListener recommendActionRecommendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener shareActionShareAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<Boolean> invalid = null;
        Drawable leftIconGet = null;
        int viewVisibleView = 0;
        Boolean invalidGet = null;
        int invalidViewInvisibleViewVISIBLE = 0;

        // 0x1f is the union of all five bits, so any pending change enters, and the inner masks
        // pick what to read. Example: an invalid change sets 0x2, so only the 0x1a blocks match,
        // and only the visibility of the share icon and viewTop is reset.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightIcon
                    rightIcon = viewModel.getRightIcon();
                }
                // Re-points local field 0 at the current rightIcon field so its later changes set
                // bit 0x1.
                updateRegistration(0, rightIcon);


                if (rightIcon != null) {
                    // read viewModel.rightIcon.get()
                    rightIconGet = rightIcon.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::actionDetail
                    detailActionDetailAndroidViewViewOnClickListener = viewModel.actionDetail();
                    // read viewModel::actionProduct
                    productActionProductAndroidViewViewOnClickListener = viewModel.actionProduct();
                    // read viewModel::actionBack
                    backActionBackAndroidViewViewOnClickListener = viewModel.actionBack();
                    // read viewModel::actionComment
                    commentActionCommentAndroidViewViewOnClickListener = viewModel.actionComment();
                    // read viewModel::actionRecommend
                    recommendActionRecommendAndroidViewViewOnClickListener = viewModel.actionRecommend();
                    // read viewModel::actionShare
                    shareActionShareAndroidViewViewOnClickListener = viewModel.actionShare();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.invalid
                    invalid = viewModel.getInvalid();
                }
                updateRegistration(1, invalid);


                if (invalid != null) {
                    // read viewModel.invalid.get()
                    invalidGet = invalid.get();
                }


                // read viewModel.invalid.get()
                invalidGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(invalidGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (invalidGetBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.invalid.get() ? View.INVISIBLE : View.VISIBLE
                invalidViewInvisibleViewVISIBLE = ((invalidGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftIcon
                    leftIcon = viewModel.getLeftIcon();
                }
                updateRegistration(2, leftIcon);


                if (leftIcon != null) {
                    // read viewModel.leftIcon.get()
                    leftIconGet = leftIcon.get();
                }
            }
        }

        // viewVisibleView takes the computed value under the same mask that guards the visibility
        // update below, so its default is never applied.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read viewModel.invalid.get() ? View.INVISIBLE : View.VISIBLE
            viewVisibleView = invalidViewInvisibleViewVISIBLE;
        }
        // The six listeners are replaced only on a view model change or a full refresh; with a
        // null view model each becomes null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backButton.setOnClickListener(backActionBackAndroidViewViewOnClickListener);
            this.shareIconView.setOnClickListener(shareActionShareAndroidViewViewOnClickListener);
            this.productView.setOnClickListener(productActionProductAndroidViewViewOnClickListener);
            this.commentView.setOnClickListener(commentActionCommentAndroidViewViewOnClickListener);
            this.detailView.setOnClickListener(detailActionDetailAndroidViewViewOnClickListener);
            this.recommendView.setOnClickListener(recommendActionRecommendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // backButton shows leftIcon and shareIconView shows rightIcon. Each drawable is set
            // only when its own bit, 0x8 or 0x10 is pending.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, leftIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIconView, rightIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.shareIconView.setVisibility(viewVisibleView);
            this.viewTop.setVisibility(viewVisibleView);
        }
    }
}
