/*
 * Binds a single tab label to a tab item model, showing its getTabMenu() value as a string
 * resource in one TextView. The dirty mask has two bits: 0x1 for a new or changed model and 0x2
 * for a full invalidation. Either bit makes executeBindings read the model again and set the text.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemCommonTabVModel;
import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class ItemCommonTabBinding2 extends ItemCommonTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tabMenuView;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemCommonTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root TextView, is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCommonTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.tabMenuView = (TextView) bindings[0];
        tabMenuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests 0x3, so this bit or the
                // model bit 0x1 starts a rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setTabModel((ItemCommonTabVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTabModel(@Nullable ItemCommonTabVModel TabModel) {
        // Registering the model at local field 0 routes its change notifications to
        // onModelChanged; a different model replaces the listener previously held in that slot.
        updateRegistration(0, TabModel);
        this.mItemCommonTabVModel = TabModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change under the same id (1) that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemCommonTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ItemCommonTabVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change during binding sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelTabMenu = 0;
        ItemCommonTabVModel itemCommonTabVModel = this.mItemCommonTabVModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, modelTabMenu stays 0 and that 0 is handed to setTextRes.
            if (itemCommonTabVModel != null) {
                // read itemCommonTabVModel.getTabMenu()
                modelTabMenu = itemCommonTabVModel.getTabMenu();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setTextRes(this.tabMenuView, modelTabMenu);
        }
    }
}
