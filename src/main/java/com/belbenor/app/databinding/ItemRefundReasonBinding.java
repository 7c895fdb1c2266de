/*
 * Keeps a refund-reason item view in step with an ItemOrderRefundReasonVModel. The model's
 * showDescribe flag drives the visibility of the input, the text view and the divider, and its
 * refundReason string fills the input. setModel and the observable callbacks routed through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and re-reads only the groups they touch. The constructor calls invalidateAll,
 * so the first pass runs both groups even before a model is set.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemRefundReasonBinding extends ItemOrderRefundReasonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of two views that have no bound expression to slots 4 and 5 of the bindings
     * array, so mapBindings can still place them for the superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lly_choose, 4);
        sViewsWithIds.put(R.id.view_line1, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRefundReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills an array of 6 views; slots 0 to 3 are
        // the bound views and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundReasonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.refundReasonInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refundReasonText.setTag(null);
        this.refundDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, tied to no field but present in both the 0xb and 0xe masks, so
                // the next pass re-applies text and visibility; with no model that means null text
                // and false visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is taken; any other id returns false and leaves the binding
            // unchanged.
            if (1 == variableId) {
                setModel((com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel Model) {
        // Moving slot 1's listener to the new model lets a whole-model change reach onChangeModel;
        // flag 0x2 lies in both masks, so a new model refreshes text and visibility alike.
        updateRegistration(1, Model);
        this.refundReasonVModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is refundReason, 1 the model, 2
        // showDescribe.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel) object, fieldId);
            case 2 :
                return onChangeShowDescribe((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeRefundReason(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Flag 0x1 is only in the 0xb mask, so a new reason rewrites the input text without
        // touching visibility; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDescribe(androidx.databinding.ObservableBoolean Model, int fieldId) {
        // Flag 0x4 is only in the 0xe mask, so toggling showDescribe changes visibility but does
        // not reset text already typed into the input.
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowDescribeGet = false;
        java.lang.String modelRefundReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRefundReason = null;
        androidx.databinding.ObservableBoolean modelShowDescribe = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderRefundReasonVModel vmModel = refundReasonVModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {

                        if (vmModel != null) {
                            // read model.refundReason
                            modelRefundReason = vmModel.getRefundReason();
                        }
                        // Registering even a null field drops the listener on the previous model's
                        // field, so an old model can no longer trigger rebinds.
                        updateRegistration(0, modelRefundReason);

                        if (modelRefundReason != null) {
                            // read model.refundReason.get()
                            modelRefundReasonGet = modelRefundReason.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vmModel != null) {
                            // read model.showDescribe
                            modelShowDescribe = vmModel.getShowDescribe();
                        }
                        updateRegistration(2, modelShowDescribe);

                        if (modelShowDescribe != null) {
                            // read model.showDescribe.get()
                            modelShowDescribeGet = modelShowDescribe.get();
                        }
                }
        }
        // Example: a showDescribe change leaves dirtyFlags at 0x4; 0x4 & 0xe is non-zero and 0x4 &
        // 0xb is zero, so only these three calls run.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter2.setVisible(this.refundReasonInput, modelShowDescribeGet);
            ViewBindingAdapter2.setVisible(this.refundReasonText, modelShowDescribeGet);
            ViewBindingAdapter2.setVisible(this.refundDivider, modelShowDescribeGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundReasonInput, modelRefundReasonGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refundReason
        flag 1 (0x2L): model
        flag 2 (0x4L): model.showDescribe
        flag 3 (0x8L): null
    flag mapping end*/
}
