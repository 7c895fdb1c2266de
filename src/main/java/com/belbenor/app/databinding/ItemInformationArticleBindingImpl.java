/*
 * Wraps an included include_recycler binding in a root LinearLayout. Its own work is forwarding
 * invalidation, pending-binding checks and the lifecycle owner to that included binding. setModel
 * keeps no reference to the model, so executeBindings reads nothing from it; it only clears the
 * flags and runs the included binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemInformationArticleBindingImpl extends ItemInformationArticleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // include_recycler is included inside the root view in slot 0, and its binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {1},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemInformationArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInformationArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for includeRecycler and 1 for the model, matching onFieldChange.
        super(bindingComponent, root, 2
            , (app.ui.binding.IncludeRecyclerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding has any bit set or the included recycler binding
        // does.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1 even though setModel stores nothing.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.information.ItemInformationArticleVModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.information.ItemInformationArticleVModel Model) {
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included recycler binding can observe lifecycle-aware data.
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((app.ui.binding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.item.information.ItemInformationArticleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRecycler(app.ui.binding.IncludeRecyclerBinding IncludeRecycler, int fieldId) {
        // Bits 0x1 and 0x2 are not read by executeBindings. They only keep hasPendingBindings true
        // until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.information.ItemInformationArticleVModel Model, int fieldId) {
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
        // Clears every bit without reading it, because this binding writes no values to its own
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included recycler binding's pending bindings in the same pass.
        executeBindingsOn(includeRecycler);
    }
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): Model
        flag 2 (0x4L): all
    flag mapping end*/
}
