/*
 * Binds a goods list item made of a root linear layout and one included recycler layout. It
 * declares no variable, and its single observed field is the include. Every invalidate, pending
 * check, lifecycle owner and rebind is forwarded to includedBinding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;

/**
 * Binding of item_information_goods; the layout binds no
 * expression: the view model fills its views itself.
 */
public class ItemInformationGoodsBinding extends SingleIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0, which includes include_recycler into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler"},
            new int[] {1},
            new int[] {R.layout.include_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInformationGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInformationGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, the included recycler, matching dirty bit 0x1.
        super(bindingComponent, root, 1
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
                // 0x2 is the invalidateAll bit; it sits above the single field bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes the whole item rebind, not just the outer layout.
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
        // Pending work inside the recycler include counts as pending for the item.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes under the item's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so only localFieldId 0 with a whole-object change sets 1L << 0 =
        // 0x1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include is bound on every pass, whatever bits were set.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include include_recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
