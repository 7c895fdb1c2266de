/*
 * Binds a brand item: the container gets the model's actionBrand click listener, and the cover
 * image is loaded from the model's brandCover observable string with grey colour drawables built
 * from color_d7d7d7. Two observables feed the dirty flags: the model itself (local field 1, bit
 * 0x2) and its brandCover field (local field 0, bit 0x1), which executeBindings registers each
 * time it reads it. A change to the cover string alone reloads the image without touching the
 * click listener, while a new model or a full invalidation refreshes both.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belbenor.app.R;

public class ItemBrandBindingImpl extends ItemBrandBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout flContainer;
    private final android.widget.ImageView ivCover;

    public ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the FrameLayout container and 1 the cover image; the superclass is told
        // there are two local observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.flContainer = (android.widget.FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag; it lies inside both masks 0x7 and 0x6, so
                // every binding is refreshed.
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
            setModel((com.belbenor.app.viewmodel.item.classify.ItemBrandVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.classify.ItemBrandVModel viewModel) {
        // The model is local field 1 here, because field 0 is kept for brandCover, which
        // executeBindings registers.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField returned by model.getBrandCover(),
                // registered in executeBindings; its changes set bit 0x1.
                return onChangeBrandCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.item.classify.ItemBrandVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandCover(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.classify.ItemBrandVModel object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> brandCover = null;
        java.lang.String brandCoverGet = null;
        android.graphics.drawable.ColorDrawable androidDrawableColorDrawable = null;
        com.belbenor.app.viewmodel.item.classify.ItemBrandVModel model = this.mViewModel;
        android.graphics.drawable.ColorDrawable ivCoverAndroidDrawableColorDrawable = null;
        android.view.View.OnClickListener modelActionBrandAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 covers a model change (0x2) or a full invalidation (0x4); a cover-only
            // change (0x1) skips rereading the listener, and the listener line below is skipped as
            // well.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read model.actionBrand()
                        modelActionBrandAndroidViewViewOnClickListener = model.actionBrand();
                    }
            }
                    // The cover field is read again whenever any bit is set, so swapping the model
                    // picks up the new model's field.
                    if (model != null) {
                        // read model.brandCover
                        brandCover = model.getBrandCover();
                    }
                    // Registration is redone on every pass so the current brandCover object is the
                    // one observed; with a null model or null field, null is passed and
                    // brandCoverGet stays null.
                    updateRegistration(0, brandCover);

                    if (brandCover != null) {
                        // read model.brandCover.get()
                        brandCoverGet = brandCover.get();
                    }

                    // color_d7d7d7 as drawables for the image loader
                    androidDrawableColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(ivCover, R.color.color_d7d7d7));
                    // Both drawables are built from the same colour resource and fill the third
                    // and fourth arguments of ImageBindingAdapter.loadImage.
                    ivCoverAndroidDrawableColorDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(ivCover, R.color.color_d7d7d7));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.flContainer.setOnClickListener(modelActionBrandAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: brandCover set to a new URL gives flags 0x1; 0x1 & 0x7 is non-zero, so the
            // image reloads, while 0x1 & 0x6 is zero, so the listener assignment above did not
            // run.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivCover, brandCoverGet, androidDrawableColorDrawable, ivCoverAndroidDrawableColorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.brandCover
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
