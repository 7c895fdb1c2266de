/*
 * Sets the view model's actionAdd listener on an add-button image view that is also the layout
 * root. Bit 0x1 marks a new or changed model and 0x2 a full refresh. Either bit makes
 * executeBindings reread the listener and set it again.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductCommitCommentAddBinding2 extends ItemProductCommitCommentAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ImageView addButton;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemProductCommitCommentAddBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the root image view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemProductCommitCommentAddBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model.
        super(bindingComponent, root, 1
        );
        this.addButton = (ImageView) bindings[0];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel model) {
        // Slot 0 now follows the new model; with null the listener is removed.
        updateRegistration(0, model);
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, so the first pass installs the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a change flagged during the pass
            // is kept for the next one.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelActionAdd = null;
        com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel viewModel = this.mViewModel;

        // The listener is not observable, so it changes only when the model is set again, reports
        // a whole-object change, or everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::actionAdd
                    viewModelActionAdd = viewModel.actionAdd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sets a null listener, removing the click handler set earlier.
            this.addButton.setOnClickListener(viewModelActionAdd);
        }
    }

    // private methods
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel modelObj, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; any other id returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.product.ItemProductCommitCommentAddVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
