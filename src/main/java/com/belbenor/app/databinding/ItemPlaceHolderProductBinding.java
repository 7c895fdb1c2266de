/*
 * Binds a product placeholder layout whose views take no values from a model. mapBindings finds
 * the root by tag and six child views through viewIdMap, and these are handed to the superclass.
 * setModel keeps nothing and registers no listener, so executeBindings does no work other than
 * clearing dirtyFlags.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemPlaceHolderProductBinding extends ItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_cover, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_price, 3);
        viewIdMap.put(R.id.tv_original_price, 4);
        viewIdMap.put(R.id.view_line, 5);
        viewIdMap.put(R.id.tv_sales, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemPlaceHolderProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six views listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ItemPlaceHolderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and onFieldChange routes it to onModelChanged.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so hasPendingBindings stays true until the first pass clears it.
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductVModel model) {
        // no view of this layout is bound to the model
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the field is the whole pass; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    // private methods
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductVModel modelObj, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1, and returning true makes the base class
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
                return onModelChanged((com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1, so the variable counts as accepted, even though setModel stores
        // nothing.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderProductVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
