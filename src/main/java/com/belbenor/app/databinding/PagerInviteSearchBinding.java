/*
 * Binding for an invite search page whose only mapped child is the search edit text, handed to the
 * EditTextBinding parent through its constructor. mapBindings fills a two-slot array: slot 0 is
 * the LinearLayout root and slot 1 the edit text, found by id. Dirty state is a single long
 * guarded by this object's lock: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.page.PagerInviteSearchVModel;

public class PagerInviteSearchBinding extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The search edit text is located by id and placed in slot 1, which the private
        // constructor casts to AppCompatEditText.
        viewIds.put(R.id.et_invite_search, 1);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public PagerInviteSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private PagerInviteSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, matching the one case handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatEditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the highest bit of the two-bit state; any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.page.PagerInviteSearchVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable PagerInviteSearchVModel Model) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((PagerInviteSearchVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(PagerInviteSearchVModel Model, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
