/*
 * Binds a loading placeholder whose only view is the shimmer layout at the root. The model is
 * accepted but not read, so executeBindings merely clears the dirty flags that invalidateAll and
 * onFieldChange set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belbenor.app.viewmodel.loading.LoadingProductListVModel;

public class LoadingProductListBinding extends ShimmerLayoutBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public LoadingProductListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the shimmer layout, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoadingProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, slot 0, reserved for the model.
        super(bindingComponent, root, 1
                , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
        );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(LoadingProductListVModel model) {
        // The loading layout binds nothing from the model.
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 returns true although setModel stores nothing; other ids return false.
        if (1 == variableId) {
            setModel((LoadingProductListVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        synchronized(this) {
                // With one field bit, 0x1, the full-rebind bit is 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belbenor.app.viewmodel.loading.LoadingProductListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.loading.LoadingProductListVModel ViewModel, int fieldId) {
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
        // Nothing is bound, so clearing the flags is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
