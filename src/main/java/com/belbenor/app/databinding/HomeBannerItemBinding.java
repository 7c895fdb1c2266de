/*
 * Binds a home banner item to an ItemHomeBannerVModel. The banner URL is passed to
 * ImageBindingAdapter.loadImage for the single image view, together with a 3dp corner radius, two
 * drawables and corner type ALL, and the actionBanner listener goes on that same image view. The
 * bannerUrl observable (slot 0) and the view model (slot 1) set bits 0x1 and 0x2 in mDirtyFlags,
 * and invalidateAll sets 0x4. executeBindings consumes all of these bits in one pass. The image
 * load uses mask 0x7, so any bit reloads the image, while the listener uses 0x6 and ignores a
 * change to the URL alone.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class HomeBannerItemBinding extends ItemHomeBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public HomeBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: the root ConstraintLayout at index 0 and the image view at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeBannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots (ids 0 and 1); no views are passed to the parent
        // constructor.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x6 and 0x7, so a full refresh sets both the listener
                // and the image.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setVModel((com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVModel(com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel VModel) {
        // Slot 1 watches the view model itself, and slot 0 is kept for its bannerUrl field.
        updateRegistration(1, VModel);
        this.mViewModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bannerUrl field and slot 1 is the view model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModel((com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerUrl(androidx.databinding.ObservableField<java.lang.String> VModelBannerUrl, int fieldId) {
        // Only the whole-object change (fieldId 0) that ObservableField reports on set marks the
        // URL dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so concurrent changes land in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelBannerUrlGet = null;
        com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel VModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> vModelBannerUrl = null;
        android.view.View.OnClickListener vModelActionBannerAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so bannerUrl is re-read and re-registered on any change.
        if ((dirtyFlags & 0x7L) != 0) {


                if (VModel != null) {
                    // read vModel.bannerUrl
                    vModelBannerUrl = VModel.getBannerUrl();
                }
                // Moves the slot 0 listener onto whichever bannerUrl field the current view model
                // returns, or onto null.
                updateRegistration(0, vModelBannerUrl);

                if (vModelBannerUrl != null) {
                    // read vModel.bannerUrl.get()
                    vModelBannerUrlGet = vModelBannerUrl.get();
                }

                // The listener needs only the view model or a full refresh. For example, a
                // URL-only change gives flags 0x1 and skips this read.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (VModel != null) {
                            // read vModel::actionBanner
                            vModelActionBannerAndroidViewViewOnClickListener = VModel.actionBanner();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model sets a null listener on the image view.
            this.mboundView1.setOnClickListener(vModelActionBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the view model or its field is null. getDimension turns
            // R.dimen.dp_3 into pixels, and the same shape drawable is passed for both drawable
            // arguments.
            ImageBindingAdapter.loadImage(this.mboundView1,
            vModelBannerUrlGet,
            this.mboundView1.getResources().getDimension(R.dimen.dp_3),
            getDrawableFromResource(mboundView1, R.drawable.shape_d7d7d7_radius_dp3),
            getDrawableFromResource(mboundView1, R.drawable.shape_d7d7d7_radius_dp3),
            io.galvafen.image.engine.ImageEngine.CornerType.ALL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.bannerUrl
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
    flag mapping end*/
}
