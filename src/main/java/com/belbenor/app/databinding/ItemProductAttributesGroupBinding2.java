/*
 * Binds a product attribute group row, a LinearLayout root holding a key TextView and an included
 * recycler layout, to an ItemProductAttributesGroupVModel. Changes are recorded as bits in
 * dirtyFlags: 0x1 for the included binding, 0x2 for the model and 0x4 for a full invalidate.
 * executeBindings sets the key text when the model or full-invalidate bit is set, then runs the
 * included binding. The included binding shares invalidation, the pending-state check and the
 * lifecycle owner with this one.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.product.ItemProductAttributesGroupVModel;

public class ItemProductAttributesGroupBinding2 extends ItemProductAttributesGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView keyView;
    // State variables
    private long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes include_recycler, whose binding goes into slot 2 of the three
        // slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[]{"include_recycler"}
                , new int[]{2}
                , new int[]{R.layout.include_recycler});
        sparseIndexes = null;
    }

    public ItemProductAttributesGroupBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resulting slots: 0 is the root LinearLayout, 1 the key TextView, 2 the included recycler
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIndexes));
    }

    private ItemProductAttributesGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids, 0 for the included binding and 1 for the model, matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (IncludeRecyclerBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyView = (TextView) bindings[1];
        this.keyView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts the include too, since its bindings are executed from here.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x6 mask, so the key text is rewritten on the next pass.
            dirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemProductAttributesGroupVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on the included binding sets 0x1, which no mask here tests, so the pass it
        // triggers only reaches the include through executeBindingsOn.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((IncludeRecyclerBinding) object, fieldId);
            case 1:
                return onChangeModel((ItemProductAttributesGroupVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(IncludeRecyclerBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(ItemProductAttributesGroupVModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable ItemProductAttributesGroupVModel Model) {
        // Registering under local id 1 links the model's BR._all notifications to bit 0x2.
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock so that changes made while binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemProductAttributesGroupVModel model = this.mViewModel;
        java.lang.String keyViewKeyJava = null;

        // Example: setModel sets 0x2, and 0x2 & 0x6 is non-zero, so the key is read; a null model
        // leaves the key null, and that null is what setText applies to the view.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model::getKey
                keyViewKeyJava = model.getKey();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyView, keyViewKeyJava);
        }
        // The include is bound last in the same pass; no model value is passed to it here.
        executeBindingsOn(includeLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

}
