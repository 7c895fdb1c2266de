/*
 * Binds an order-state item model to one text view that shows the state string with an icon, and
 * hosts an included address-card binding in slot 2. setModel registers the model, and changes to
 * its orderState observable set dirty bits. executeBindings updates the text view and then runs
 * the included binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the included binding, so the two stay in step.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.viewmodel.item.order.ItemOrderDetailStateVModel;

import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class OrderDetailStateBinding extends ItemOrderDetailStateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots, 0 to 2. The item_address_card layout is included inside slot 0,
        // the root, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_address_card"},
            new int[] {2},
            new int[] {com.belbenor.app.R.layout.item_address_card});
        // This layout has no views with an id but no expression.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public OrderDetailStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids, 0 to 2. The included binding from slot 2
        // goes to the superclass, which holds it as stateBinding.
        super(bindingComponent, root, 3
            , (ItemAddressCardBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full refresh. The included binding keeps its own flags, so
                // it is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        stateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemOrderDetailStateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ItemOrderDetailStateVModel Model) {
        // The model is registered under local id 0, and both setModel and onModelChanged set bit
        // 0x1.
        updateRegistration(0, Model);
        this.mOrderStateModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemOrderDetailStateVModel) object, fieldId);
            case 1 :
                return onAddressChanged((com.belbenor.app.databinding.ItemAddressCardBinding) object, fieldId);
            case 2 :
                return onOrderStateChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ItemOrderDetailStateVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressChanged(ItemAddressCardBinding AddressCardBinding0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderStateChanged(ObservableField<String> OrderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelOrderStateIconRes = 0;
        com.belbenor.app.viewmodel.item.order.ItemOrderDetailStateVModel model = mOrderStateModel;
        androidx.databinding.ObservableField<java.lang.String> modelOrderState = null;
        java.lang.String modelOrderState1 = null;

        // 0xd = 0x8 | 0x4 | 0x1, so the state text is read again on a full refresh, a new model or
        // a change of orderState.
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon resource comes from a plain getter and is not observed. It is read only
            // under 0x9, a new model or a full refresh, so an orderState change alone keeps the
            // old icon.
            if ((dirtyFlags & 0x9L) != 0 && model != null) {

                        // read model.orderStateIconRes
                        modelOrderStateIconRes = model.getOrderStateIconRes();
                    }
            if (model != null) {

                        // read model.orderState
                        modelOrderState = model.getOrderState();
                    }
            // When the model is null, passing null drops any listener left on a previous model's
            // orderState.
            updateRegistration(2, modelOrderState);

            if (modelOrderState != null) {

                        // read model.orderState.get()
                        modelOrderState1 = modelOrderState.get();
                    }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapters.setIcon(this.mboundView1, modelOrderStateIconRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderState1);
        }
        // The included address-card binding applies its own pending changes in the same pass,
        // after this binding's text view is set.
        executeBindingsOn(stateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): stateBinding
        flag 2 (0x4L): model.orderState
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
