/*
 * Binds a zoomable image item to an ItemPreviewImageVModel. The root view is itself an
 * ImageViewTouch, and its image is loaded from the model's imgUrl. Setting the model or
 * invalidating sets a dirty bit, and executeBindings passes the current URL to
 * ImageBindingAdapter.loadImage.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemPreviewImageBinding2 extends ItemPreviewImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so mapBindings fills only the single tagged root.
        sViewsWithIds = null;
    }

    public ItemPreviewImageBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // The array has one slot, and the root image view occupies slot 0.
        this(root, view, mapBindings(root, view, 1, sIncludes, sViewsWithIds));
    }
    private ItemPreviewImageBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // One observable slot, which holds the model.
        super(root, view, 1
            , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings checks it together with the model
                // bit 0x1 (mask 0x3).
                mDirtyFlags = 0x2L;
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
            setModel((com.belbenor.app.viewmodel.item.ItemPreviewImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.ItemPreviewImageVModel Model) {
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.ItemPreviewImageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.ItemPreviewImageVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.belbenor.app.viewmodel.item.ItemPreviewImageVModel model = mViewModel;
        java.lang.String modelImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // imgUrl is read as a plain getter and is not observed. A change inside the model
            // reaches this code only through a model notification with fieldId 0 or through
            // setModel.
            if (model != null) {
                // read model.imgUrl
                modelImgUrl = model.getImgUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, a null URL is passed. The last two arguments are always null.
            ImageBindingAdapter.loadImage(this.imageView, modelImgUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
