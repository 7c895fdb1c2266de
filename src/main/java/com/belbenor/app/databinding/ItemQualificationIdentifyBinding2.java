/*
 * Binds a qualification card: an avatar image, a title, a subtitle and a status label, all read
 * from observables on the item view model. setItem registers the item and marks it dirty, and each
 * of the five observables sets its own dirty bit when it fires. executeBindings snapshots the
 * bits, re-reads and re-registers only the dirty observables, and writes the results. The identify
 * flag chooses both the text color and the background of the status label, while the status string
 * separately sets that label's text.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemQualificationIdentifyBinding2 extends ItemQualificationIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the id-card image is looked up by id, at slot 5; the constructor passes it to the
        // superclass as the second ImageView.
        sViewsWithIds.put(R.id.iv_item_identify_id_card, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardContainer;
    // local field ids
    // 0: identify
    // 1: item
    // 2: avatar
    // 3: status
    // 4: name
    // 5: identifyText
    private static final int INDEX_IDENTIFY = 0;
    /**
     * Index n matches flag bit 1 << n: item is index 1 and flag 0x2, identifyText (read through
     * getIdentify) is index 5 and flag 0x20.
     */
    private static final int INDEX_IDENTIFYTEXT = 5;
    private static final int INDEX_NAME = 4;
    private static final int INDEX_STATUS = 3;
    private static final int INDEX_AVATAR = 2;
    private static final int INDEX_ITEM = 1;
    /* flag mapping
        flag 0 (0x1L): item.isIdentify()
        flag 1 (0x2L): item
        flag 2 (0x4L): item.getAvatar()
        flag 3 (0x8L): item.getStatus()
        flag 4 (0x10L): item.getName()
        flag 5 (0x20L): item.getIdentify()
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L), flag 9 (0x200L): item.isIdentify().get() is false
        flag 8 (0x100L), flag 10 (0x400L): item.isIdentify().get() is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemQualificationIdentifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQualificationIdentifyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields; slots 1 to 5 go to the superclass and slot 0, the CardView root, is
        // kept here.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.iconImage.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces a full first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value with the single
                // invalidate-all flag 0x40.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((ItemQualificationIdentifyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemQualificationIdentifyVModel Item) {
        // Slot 1 follows the item; passing null only drops the listener.
        updateRegistration(1, Item);
        this.mViewModel = Item;
        synchronized(this) {
            // 0x2 is in every read mask (0x43, 0x46, 0x4a, 0x52, 0x62), so a new item re-reads all
            // five values.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; the casts rely on executeBindings having registered
        // each slot with that observable type.
        switch (localFieldId) {
            case INDEX_IDENTIFY :
                return onIdentifyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_ITEM :
                return onItemChanged((com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel) object, fieldId);
            case INDEX_AVATAR :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_STATUS :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_NAME :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_IDENTIFYTEXT :
                return onIdentifyTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler here, fieldId 0 sets the bit and returns true so a rebind is requested;
     * any other id is ignored.
     */
    private boolean onIdentifyChanged(androidx.databinding.ObservableBoolean ViewmodelIdentify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIdentifyTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelIdentifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item leaves all strings null and identify false, so the status label gets the
        // color_ce9d40 color and the shape_ce9d40_radius_9dp background.
        com.belbenor.app.viewmodel.item.qualification.ItemQualificationIdentifyVModel item = mViewModel;
        java.lang.String viewmodelAvatarGet = null;
        java.lang.String viewmodelIdentifyTextGet = null;
        java.lang.String viewmodelNameGet = null;
        androidx.databinding.ObservableBoolean viewmodelIdentify = null;
        java.lang.String viewmodelStatusGet = null;
        boolean viewmodelIdentifyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelIdentifyText = null;
        // These two hold the resolved status text color and background; both depend only on the
        // identify flag.
        int viewmodelIdentifyGetStatusTextGetColorColorWhiteStatusTextGetColorColorCescFromResIdColorCe9d40Viewmodel = 0;
        android.graphics.drawable.Drawable viewmodelIdentifyGetStatusTextGetBackgroundDrawableShapeBgCe9d40DrawableShapeCe9d40RadiusDrawableShapeCe9d40RadiusDrawable = null;

        // 0x7f covers invalidate-all, item and all five property flags, so this passes whenever
        // any of them is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is invalidate-all (0x40), item (0x2) or identify (0x1).
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelIdentify
                        viewmodelIdentify = item.isIdentify();
                    }
                    // Re-registered on each read so a listener on an old item's flag is dropped;
                    // null only unregisters.
                    updateRegistration(INDEX_IDENTIFY, viewmodelIdentify);


                    if (viewmodelIdentify != null) {
                        // read viewmodel.ViewmodelIdentify.get()
                        viewmodelIdentifyGet = viewmodelIdentify.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewmodelIdentifyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.ViewmodelIdentify.get()?@color/white:@color/color_ce9d40
                    viewmodelIdentifyGetStatusTextGetColorColorWhiteStatusTextGetColorColorCescFromResIdColorCe9d40Viewmodel = ((viewmodelIdentifyGet) ? (getColorFromResource(statusText, R.color.white)) : (getColorFromResource(statusText, R.color.color_ce9d40)));
                    // read viewmodel.ViewmodelIdentify.get()?@drawable/shape_bg_ce9d40:@drawable/shape_ce9d40_radius_9dp
                    viewmodelIdentifyGetStatusTextGetBackgroundDrawableShapeBgCe9d40DrawableShapeCe9d40RadiusDrawableShapeCe9d40RadiusDrawable = ((viewmodelIdentifyGet) ? (getDrawableFromResource(statusText, R.drawable.shape_bg_ce9d40)) : (getDrawableFromResource(statusText, R.drawable.shape_ce9d40_radius_9dp)));
            }
            // 0x46 is invalidate-all, item or avatar (0x4).
            if ((dirtyFlags & 0x46L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelAvatar
                        viewmodelAvatar = item.getAvatar();
                    }
                    updateRegistration(INDEX_AVATAR, viewmodelAvatar);


                    if (viewmodelAvatar != null) {
                        // read viewmodel.ViewmodelAvatar.get()
                        viewmodelAvatarGet = viewmodelAvatar.get();
                    }
            }
            // 0x4a is invalidate-all, item or status (0x8).
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelStatus
                        viewmodelStatus = item.getStatus();
                    }
                    updateRegistration(INDEX_STATUS, viewmodelStatus);


                    if (viewmodelStatus != null) {
                        // read viewmodel.ViewmodelStatus.get()
                        viewmodelStatusGet = viewmodelStatus.get();
                    }
            }
            // 0x52 is invalidate-all, item or name (0x10).
            if ((dirtyFlags & 0x52L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelName
                        viewmodelName = item.getName();
                    }
                    updateRegistration(INDEX_NAME, viewmodelName);


                    if (viewmodelName != null) {
                        // read viewmodel.ViewmodelName.get()
                        viewmodelNameGet = viewmodelName.get();
                    }
            }
            // 0x62 is invalidate-all, item or identifyText (0x20); this slot is filled from
            // getIdentify().
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelIdentifyText
                        viewmodelIdentifyText = item.getIdentify();
                    }
                    updateRegistration(INDEX_IDENTIFYTEXT, viewmodelIdentifyText);


                    if (viewmodelIdentifyText != null) {
                        // read viewmodel.ViewmodelIdentifyText.get()
                        viewmodelIdentifyTextGet = viewmodelIdentifyText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // ic_person_avatar is passed for both drawable arguments, and a null avatar string is
            // handed to the adapter as is.
            ImageBindingAdapter.loadImage(this.iconImage, viewmodelAvatarGet, getDrawableFromResource(iconImage, R.drawable.ic_person_avatar), getDrawableFromResource(iconImage, R.drawable.ic_person_avatar));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The identify text goes to titleText and the name to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelIdentifyTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewmodelNameGet);
        }
        // Example: identify is set to true and fires, so dirtyFlags is 0x1; 0x1 & 0x43 is nonzero,
        // the color resolves to white and the background to shape_bg_ce9d40, while the 0x4a block
        // is skipped and the status text stays as it was.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, viewmodelIdentifyGetStatusTextGetBackgroundDrawableShapeBgCe9d40DrawableShapeCe9d40RadiusDrawableShapeCe9d40RadiusDrawable);
            this.statusText.setTextColor(viewmodelIdentifyGetStatusTextGetColorColorWhiteStatusTextGetColorColorCescFromResIdColorCe9d40Viewmodel
);
        }
        // Separate mask from the block above: a status-string change rewrites only the text, not
        // the color or background.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewmodelStatusGet);
        }
    }
}
