/*
 * Binds a product list screen made of two included layouts inside a root LinearLayout: a search
 * header and a swipe recycler. Each included layout has its own child binding, reached through the
 * superclass fields headerBinding and footerBinding. This binding pushes no view values of its
 * own. It forwards invalidation, pending checks, the lifecycle owner and rebinding to both
 * children, so the included layouts refresh together with the parent.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.viewmodel.activity.product.ProductListVModel;

public class ProductListBinding extends DualIncludeBinding2  {

    /**
     * Include table for the root at index 0: item_search_header fills slot 1 and
     * include_hf_swipe_recycler fills slot 2. The table size 3 matches the slot count passed to
     * mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray viewsWithIds = null;
    static {
        includes.setIncludes(0, 
            new String[] {"item_search_header", "include_hf_swipe_recycler"},
            new int[] {1, 2},
            new int[] {com.belbenor.app.R.layout.item_search_header, com.belbenor.app.R.layout.include_hf_swipe_recycler});
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;


    private long dirtyFlags = -1;
    public ProductListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, followed by the child bindings built by mapBindings, passed up
        // in slot order 2 then 1.
        super(bindingComponent, root, 3
            , (app.ui.binding.HfSwipeRecyclerBinding) bindings[2]
            , (com.belbenor.app.databinding.ItemSearchHeaderBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // Both children are invalidated as well, so a full refresh of this screen also reapplies
        // every value in the header and recycler layouts.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller that checks
        // hasPendingBindings also waits for the included layouts.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ProductListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable ProductListVModel Model) {
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the search header binding, 1 the model and 2 the recycler binding.
        // On a field-0 change each sets its own bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onSearchHeaderChanged((com.belbenor.app.databinding.ItemSearchHeaderBinding) object, fieldId);
            case 1 :
                return onModelChanged((ProductListVModel) object, fieldId);
            case 2 :
                return onHfRecyclerChanged((app.ui.binding.HfSwipeRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchHeaderChanged(com.belbenor.app.databinding.ItemSearchHeaderBinding SearchHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelChanged(ProductListVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHfRecyclerChanged(app.ui.binding.HfSwipeRecyclerBinding HfRecycler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Both children execute their own pending bindings here, footer first and then header, so
        // the parent's rebind also brings the included layouts up to date.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
}
