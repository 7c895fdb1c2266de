/*
 * Binds a container row whose only content is an included address card binding, exposed as
 * includedContainer. setModel neither stores nor observes its argument, so this binding has no
 * values of its own to refresh. Its work is forwarding: invalidation, pending-state checks, the
 * lifecycle owner and each binding pass all go on to the included card.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitAddressVModel;

public class ItemOrderSubmitAddressBinding extends ItemContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A single include is declared: at the root (index 0), the item_address_card layout is
        // bound into slot 1 of the two-slot array. No views are looked up by id alone.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_address_card"},
            new int[] {1},
            new int[] {R.layout.item_address_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public ItemOrderSubmitAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderSubmitAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's includedContainer and slot 0 is the root. Local id 0 is the
        // model and id 1 the include, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ItemAddressCardBinding) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included card is invalidated too, so a full refresh reaches its views.
        includedContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this row, even when this row's
        // own flags are clear.
        if (includedContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setModel, which keeps nothing, so accepting the variable changes no view.
        if (1 == variableId) {
            setModel((ItemOrderSubmitAddressVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // this layout binds no value of the model
    public void setModel(@Nullable ItemOrderSubmitAddressVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemOrderSubmitAddressVModel) object, fieldId);
            case 1 :
                return onIncludeChanged((ItemAddressCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other handlers here, only fieldId 0, the whole-object id, marks a bit and returns
     * true.
     */
    private boolean onModelChanged(ItemOrderSubmitAddressVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeChanged(ItemAddressCardBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the card, so both bindings follow one lifecycle.
        includedContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them. The card
        // then runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includedContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
