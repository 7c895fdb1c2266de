/*
 * Binds an order information row to an order model, showing its order number and creation time
 * strings in two TextViews. The model is registered at local slot 0 (bit 0x1), and the two
 * ObservableField<String> it returns are registered at slots 1 (bit 0x2) and 2 (bit 0x4), with 0x8
 * meaning full invalidation. On each pass, each text is read and set only when its own bit, the
 * model bit or the invalidation bit is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderInfoVModel;

public class ItemOrderInfoBinding2 extends ItemOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views listed here have no bound values and are found by id instead of by tag;
        // the slot numbers 3–6 are the indexes the constructor reads to pass them to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_order_info, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderNumberView;
    @NonNull
    private final android.widget.TextView createTimeView;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemOrderInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root and the two bound texts in 0–2, and the four id-located views in 3–6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots (model, order number, creation time); the
        // four id-located views go to the superclass as fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberView = (android.widget.TextView) bindings[1];
        this.orderNumberView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three change bits and is included in both guard masks, so an
                // invalidation rereads and rewrites both texts.
                dirtyFlags = 0x8L;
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
                setOrderInfoModel((ItemOrderInfoVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrderInfoModel(@Nullable ItemOrderInfoVModel OrderInfoModel) {
        // Slot 0 matches case 0 in onFieldChange, so a model change sets 0x1, and that bit is in
        // both 0xb and 0xd.
        updateRegistration(0, OrderInfoModel);
        this.mItemOrderInfoVModel = OrderInfoModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are filled by the updateRegistration calls in executeBindings, and the
        // slot numbers have to stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ItemOrderInfoVModel) object, fieldId);
            case 1 :
                return onOrderNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCreateTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(ItemOrderInfoVModel Model, int fieldId) {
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
    private boolean onOrderNumberChanged(androidx.databinding.ObservableField<java.lang.String> ObservableOrderNumber, int fieldId) {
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
    private boolean onCreateTimeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableCreateTime, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change during binding sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelOrderNumber = null;
        androidx.databinding.ObservableField<java.lang.String> modelCreateTime = null;
        java.lang.String modelCreateTimeGet = null;
        java.lang.String modelOrderNumberGet = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderInfoVModel itemOrderInfoVModel = this.mItemOrderInfoVModel;

        // 0xf is the union of all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8 | 0x2 | 0x1: invalidation, the order-number field or a new model rereads
            // the order number. For example, a change to only the creation time (0x4) gives 0x4 &
            // 0xb = 0, so the order number is not touched.
            if ((dirtyFlags & 0xbL) != 0) {
                    // Reset so that a null model leaves a null field, and passing null to
                    // updateRegistration then drops the listener in slot 1.
                    modelOrderNumber = null;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemOrderInfoVModel != null) {
                        // read ItemOrderInfoVModel.orderNumber
                        modelOrderNumber = itemOrderInfoVModel.getOrderNumber();
                    }
                    // Registering whatever field the current model returns makes later set() calls
                    // on it reach onOrderNumberChanged.
                    updateRegistration(1, modelOrderNumber);


                    if (modelOrderNumber != null) {
                        // read ItemOrderInfoVModel.orderNumber.get()
                        modelOrderNumberGet = modelOrderNumber.get();
                    }
                }
            }
            // 0xd = 0x8 | 0x4 | 0x1: invalidation, the creation-time field or a new model.
            if ((dirtyFlags & 0xdL) != 0) {
                    modelCreateTime = null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemOrderInfoVModel != null) {
                        // read ItemOrderInfoVModel.createTime
                        modelCreateTime = itemOrderInfoVModel.getCreateTime();
                    }
                    // Slot 2 follows the model's current creation-time field in the same way slot
                    // 1 follows the order number.
                    updateRegistration(2, modelCreateTime);


                    if (modelCreateTime != null) {
                        // read ItemOrderInfoVModel.createTime.get()
                        modelCreateTimeGet = modelCreateTime.get();
                    }
                }
            }
        }
        // The write uses the same mask as the read, so the text changes only when its source may
        // have changed; with a null model or field, the value passed is null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, modelOrderNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, modelCreateTimeGet);
        }
    }
}
