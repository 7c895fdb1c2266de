/*
 * Binds a shimmer loading placeholder, a ShimmerLayout root holding two plain views, without
 * showing any data. setModel ignores its argument, and executeBindings only clears mDirtyFlags, so
 * the views keep the look their layout gives them.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

public class LoadingSeckillBinding extends ItemShimmerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_cover and view_title are placed in slots 1 and 2 of the bindings array; the root
     * ShimmerLayout is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_cover, 1);
        sViewsWithIds.put(R.id.view_title, 2);
    }

    public LoadingSeckillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingSeckillBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, tied to no field; it only keeps hasPendingBindings true until the
                // next pass clears it.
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
            // Variable id 1 still returns true although setModel stores nothing, so a caller
            // setting it sees success.
            if (1 == variableId) {
                setModel((com.belbenor.app.viewmodel.loading.LoadingSeckillVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // nothing in this layout is bound to the model
    public void setModel(com.belbenor.app.viewmodel.loading.LoadingSeckillVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.loading.LoadingSeckillVModel) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeModel(com.belbenor.app.viewmodel.loading.LoadingSeckillVModel Model, int fieldId) {
        // Setting 0x1 and returning true asks for a rebind, and that rebind only clears the bits
        // again.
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
        // No bit is read here; clearing them is what makes hasPendingBindings return false after
        // each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
