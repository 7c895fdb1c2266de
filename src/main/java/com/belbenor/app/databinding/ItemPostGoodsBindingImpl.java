/*
 * Binds a goods item view model to a card with an image, title, two price texts, a sales count and
 * a remove button. Its jpy, name, majorPicPath and rmb ObservableFields are observed in slots 0 to
 * 3 and the model itself in slot 4, each change setting one dirty bit; 0x20 is invalidateAll.
 * executeBindings clears the bits and, for each mask that matches, reads a value, re-registers its
 * field, formats it where needed through a string resource and writes one view. The remove
 * listener and the goods entity have no slot, so they are read again only when bit 0x10 or 0x20 is
 * set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.product.ProductEntity;
import com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemPostGoodsBindingImpl extends ItemPostGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id-only view sits in slot 7, after the root and the six bound views in slots
        // 1 to 6.
        sViewsWithIds.put(R.id.tv_goods_equivalent_txt, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView removeImageView;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemPostGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, bound views at 1 to 6, and the id-only view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private ItemPostGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, ids 0 to 4 as handled in onFieldChange; the superclass takes the
        // views from slots 1 to 5 and 7.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Clearing each tag drops the marker mapBindings read to place the view in the bindings
        // array.
        this.priceText.setTag(null);
        this.goodsImage.setTag(null);
        this.titleText.setTag(null);
        this.removeImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.removeImageView.setTag(null);
        this.originPriceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask below (0x31, 0x30, 0x32, 0x34, 0x38), so all six bound
                // views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPostGoodsViewModel((com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostGoodsViewModel(@Nullable com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel PostGoodsViewModel) {
        // Slot 4 follows the new model; bit 0x10 is in every mask, so each field is read and
        // re-registered on the new model.
        updateRegistration(4, PostGoodsViewModel);
        this.viewModel = PostGoodsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot id to the handler for its dirty bit; unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onJpyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onMajorPicPathChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRmbChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPostGoodsModelChanged((com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, sent when ObservableField.set stores a new value, marks the bit and returns
     * true so a rebind is scheduled.
     */
    private boolean onJpyChanged(ObservableField<String> ModelJpy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMajorPicPathChanged(ObservableField<String> ModelMajorPicPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRmbChanged(ObservableField<String> ModelRmb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object notification counts; single-property ids return
     * false.
     */
    private boolean onPostGoodsModelChanged(com.belbenor.app.viewmodel.item.information.ItemPostGoodsVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-pass sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> postGoodsModelName = null;
        ItemPostGoodsVModel postGoodsModel = this.viewModel;
        Long postGoodsModelGoodsEntitySumSell = null;
        String postGoodsModelRmbString = null;
        ObservableField<String> postGoodsModelRmb = null;
        String postGoodsModelJpyText = null;
        View.OnClickListener postGoodsModelActionRemove = null;
        ProductEntity postGoodsModelGoodsEntity = null;
        ObservableField<String> postGoodsModelJpy = null;
        ObservableField<String> postGoodsModelMajorPicPath = null;
        String postGoodsModelJpyString = null;
        String postGoodsModelSaleText = null;
        String postGoodsModelRmbText = null;
        String postGoodsModelName_get = null;
        String postGoodsModelMajorPicPath_get = null;

        // Example: a name change alone gives 0x2; among the inner masks only 0x32 matches, so only
        // titleText is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (postGoodsModel != null) {
                        // read postGoodsModel.jpy
                        postGoodsModelJpy = postGoodsModel.getJpy();
                    }
                    // Slot 0 follows the jpy field just read; with no model it is cleared.
                    updateRegistration(0, postGoodsModelJpy);


                    // The jpy value is the format argument of the str_post_jpy resource, and the
                    // resulting text goes to priceText.
                    if (postGoodsModelJpy != null) {
                        // read postGoodsModel.jpy.get()
                        postGoodsModelJpyString = postGoodsModelJpy.get();
                    }


                    // read @string/str_post_jpy(postGoodsModel.jpy.get())
                    postGoodsModelJpyText = priceText.getResources().getString(R.string.str_post_jpy, postGoodsModelJpyString);
            }
            // Mask 0x30 holds only the model and invalidateAll bits: a new goods entity inside the
            // same model is not seen until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (postGoodsModel != null) {
                        // read postGoodsModel.actionRemove()
                        postGoodsModelActionRemove = postGoodsModel.actionRemove();
                        // read postGoodsModel.goodsEntity
                        postGoodsModelGoodsEntity = postGoodsModel.getGoodsEntity();
                    }


                    // sumSell is a Long and goes as the format argument of str_post_sale into
                    // countText; with no model or entity it stays null.
                    if (postGoodsModelGoodsEntity != null) {
                        // read postGoodsModel.goodsEntity.sumSell
                        postGoodsModelGoodsEntitySumSell = postGoodsModelGoodsEntity.getSumSell();
                    }


                    // read @string/str_post_sale(postGoodsModel.goodsEntity.sumSell)
                    postGoodsModelSaleText = countText.getResources().getString(R.string.str_post_sale, postGoodsModelGoodsEntitySumSell);
            }
            // The name is shown as read, with no resource formatting, in titleText.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (postGoodsModel != null) {
                        // read postGoodsModel.name
                        postGoodsModelName = postGoodsModel.getName();
                    }
                    updateRegistration(1, postGoodsModelName);


                    if (postGoodsModelName != null) {
                        // read postGoodsModel.name.get()
                        postGoodsModelName_get = postGoodsModelName.get();
                    }
            }
            // The picture path is kept raw and handed to the image loader further down.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (postGoodsModel != null) {
                        // read postGoodsModel.majorPicPath
                        postGoodsModelMajorPicPath = postGoodsModel.getMajorPicPath();
                    }
                    updateRegistration(2, postGoodsModelMajorPicPath);


                    if (postGoodsModelMajorPicPath != null) {
                        // read postGoodsModel.majorPicPath.get()
                        postGoodsModelMajorPicPath_get = postGoodsModelMajorPicPath.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (postGoodsModel != null) {
                        // read postGoodsModel.rmb
                        postGoodsModelRmb = postGoodsModel.getRmb();
                    }
                    updateRegistration(3, postGoodsModelRmb);


                    // The rmb value goes through str_post_rmb into originPriceText.
                    if (postGoodsModelRmb != null) {
                        // read postGoodsModel.rmb.get()
                        postGoodsModelRmbString = postGoodsModelRmb.get();
                    }


                    // read @string/str_post_rmb(postGoodsModel.rmb.get())
                    postGoodsModelRmbText = originPriceText.getResources().getString(R.string.str_post_rmb, postGoodsModelRmbString);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Loading is handed to ImageBindingAdapter with just the path; the two trailing
            // arguments are passed as null.
            ImageBindingAdapter.loadImage(this.goodsImage, postGoodsModelMajorPicPath_get, null, null);
        }
        // The remove listener and the sales text share mask 0x30, matching the block that computed
        // them.
        if ((dirtyFlags & 0x30L) != 0) {
            this.removeImageView.setOnClickListener(postGoodsModelActionRemove);
            TextViewBindingAdapter.setText(this.countText, postGoodsModelSaleText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.originPriceText, postGoodsModelRmbText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, postGoodsModelJpyText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, postGoodsModelName_get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): postGoodsModel.jpy
        flag 1 (0x2L): postGoodsModel.name
        flag 2 (0x4L): postGoodsModel.majorPicPath
        flag 3 (0x8L): postGoodsModel.rmb
        flag 4 (0x10L): postGoodsModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
