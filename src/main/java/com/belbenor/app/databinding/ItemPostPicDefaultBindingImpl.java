/*
 * Binds the default tile of a picture grid by setting the root FrameLayout's click listener from
 * the view model. The view model is watched in slot 0. Setting it, or a whole-object notice from
 * it, sets bit 0x1, and the next pass calls actionChoose again and replaces the listener.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;

/**
 * Binding of item_post_pic_default: a tap on the tile runs the view model's actionChoose.
 */
public class ItemPostPicDefaultBindingImpl extends ItemPostPicDefaultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPostPicDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPostPicDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for the view model; the superclass takes no views.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit; it lies in the 0x3 mask, so the listener
                // is set again.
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
        if (BindingConstants.variableId == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.ItemPostPicDefaultVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.ItemPostPicDefaultVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with BR._all sets a bit, and 1L << 0 gives 0x1.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.belbenor.app.viewmodel.item.ItemPostPicDefaultVModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelActionChoose = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, the listener stays null.
                if (viewModel != null) {
                    // read viewModel.actionChoose()
                    viewModelActionChoose = viewModel.actionChoose();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears one set by an earlier pass, so a tile without a view model
            // has no tap action.
            this.mboundView0.setOnClickListener(viewModelActionChoose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
