/*
 * Binds an ItemProductCommitCommentImageVModel to a framed image with a delete button. Calling
 * setModel, or a whole-object notification from the model, marks bit 0x1 and requests a rebind.
 * executeBindings then reads the model's path and delete action and loads the image, rounding
 * every corner by the R.dimen.dp_3 radius over a colour placeholder, then sets the button's
 * listener. The path is a plain read that is not observed, so a new path shows only after the
 * model reports a whole-object change or is set again.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentImageVModel;

import io.galvafen.image.engine.ImageEngine;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemProductCommitCommentImageBinding2 extends ItemProductCommitCommentImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final ImageView commentImage;
    @NonNull
    private final ImageView deleteButton;

    public ItemProductCommitCommentImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductCommitCommentImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent, and only one local id (0, the model) is registered.
        super(bindingComponent, root, 1);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.commentImage = (ImageView) bindings[1];
        this.commentImage.setTag(null);
        this.deleteButton = (ImageView) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so the first pass loads the image and sets the
                // listener.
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
        // Only variable id 1 is accepted, via setModel. Any other id returns false.
        if (1 == variableId) {
            setModel((ItemProductCommitCommentImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemProductCommitCommentImageVModel Model) {
        // Registering the model under id 0 lets its whole-object notifications reach
        // onModelChanged, which marks the same bit that this method sets.
        updateRegistration(0, Model);
        this.commitCommentImageVModel = Model;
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
                return onModelChanged((ItemProductCommitCommentImageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ItemProductCommitCommentImageVModel Model, int fieldId) {
        // Only fieldId 0 counts; property-specific notifications from the model are ignored and
        // cause no rebind.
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
        java.lang.String modelPath = null;
        android.view.View.OnClickListener modelActionDelete = null;
        java.lang.Float CONST_DIMENSION_3Dp = null;
        // The flags are taken and cleared under the lock, so a notification during the pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProductCommitCommentImageVModel model = commitCommentImageVModel;

        // Both bits lead to the same refresh, so every pass with work reloads the image and resets
        // the listener. With a null model, the path and action stay null, but the radius and
        // placeholder still apply and the button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.actionDelete()
                    modelActionDelete = model.actionDelete();
                    // read model.path
                    modelPath = model.getPath();
                }
                // read @dimen/dp_3
                CONST_DIMENSION_3Dp = commentImage.getResources().getDimension(R.dimen.dp_3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is the color_d7d7d7 colour resource converted into a drawable, and
            // every corner is rounded by the radius read above.
            ImageBindingAdapter.loadImage(this.commentImage, modelPath, CONST_DIMENSION_3Dp, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.commentImage, R.color.color_d7d7d7)), null, ImageEngine.CornerType.ALL);
            this.deleteButton.setOnClickListener(modelActionDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
