/*
 * Binds one comment image: the image view shows the model's imgUrl through
 * ImageBindingAdapter.loadImage and takes the model's actionPreview click listener. setModel
 * registers the model as local field 0 and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings refreshes both the listener and the image whenever either bit is set. The URL is
 * read through a plain getter, so a new value is applied only when the model reports field 0 or is
 * set again.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belbenor.app.R;

public class ItemCommentImageBindingImpl extends ItemCommentImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ImageView ivImage;

    public ItemCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, holding the image view; the superclass is told there is one local observable
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.ivImage = (android.widget.ImageView) bindings[0];
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it lies inside mask 0x3, so the first
                // pass after construction applies the listener and loads the image.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a rebind so the new model's URL and listener are applied on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel object, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and leave the views as
        // they are.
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
        java.lang.String modelImgUrl = null;
        com.belbenor.app.viewmodel.item.common.ItemCommentImageVModel model = this.mViewModel;
        android.view.View.OnClickListener modelActionPreviewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both values stay null, so the listener is removed and
                // loadImage receives a null URL.
                if (model != null) {
                    // read model.imgUrl
                    modelImgUrl = model.getImgUrl();
                    // read model.actionPreview()
                    modelActionPreviewAndroidViewViewOnClickListener = model.actionPreview();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivImage.setOnClickListener(modelActionPreviewAndroidViewViewOnClickListener);
            // loadImage receives, in order, the view, the URL, the pixel value of dimension dp_3,
            // the drawable shape_d7d7d7_radius_dp3, null, and CornerType.ALL from the image
            // engine.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivImage, modelImgUrl, this.ivImage.getResources().getDimension(R.dimen.dp_3), getDrawableFromResource(ivImage, R.drawable.shape_d7d7d7_radius_dp3), null, io.galvafen.image.engine.ImageEngine.CornerType.ALL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
