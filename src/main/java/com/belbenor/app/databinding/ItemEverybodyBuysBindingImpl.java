/*
 * Binds a row made of a LinearLayout that wraps an included include_recycler layout, whose binding
 * the superclass holds as includedBinding. No view reads the model, so executeBindings only clears
 * its own flags and then runs the included binding. Invalidation, pending-binding checks and the
 * lifecycle owner are each forwarded to that child so it stays in step with this parent. setModel
 * accepts an ItemEverybodyBuysVModel through setVariable id 1 but stores nothing.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.belbenor.app.R;

public class ItemEverybodyBuysBindingImpl extends IncludeWrapperBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include is declared under binding slot 0, the LinearLayout, and its binding is
        // placed in slot 1, which is passed to the superclass.
        sIncludes.setIncludes(0
            , new String[] {"include_recycler"}
            , new int[] {1}
            , new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout llRoot;

    public ItemEverybodyBuysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the LinearLayout, 1 the include_recycler binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEverybodyBuysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (app.ui.binding.IncludeRecyclerBinding) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the included layout's own views rebind, not just
        // this wrapper.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can have work pending even when this binding's flags are clear, so both are
        // checked before returning false.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel viewModel) {
        // nothing in this layout is bound to the model
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the included layout uses the same lifecycle as
        // this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRecycler((app.ui.binding.IncludeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 stands for the included binding; a field-0 change from it sets bit 0x1.
     */
    private boolean onChangeIncludeRecycler(app.ui.binding.IncludeRecyclerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the model; a field-0 change sets bit 0x2, which only marks the binding as
     * pending, since no view depends on it.
     */
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel object, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, whatever bits were set
        // here.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
