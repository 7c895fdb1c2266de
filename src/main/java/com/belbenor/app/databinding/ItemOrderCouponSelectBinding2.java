/*
 * Binds one coupon-selection row to an ItemOrderCouponSelectVModel. The row text comes from the
 * model's observable couponInfo, and a tap on the whole row uses the listener from
 * actionSelectCoupon. setModel and the two change callbacks set bits in mDirtyFlags.
 * executeBindings applies only the parts whose bits are set, so a couponInfo change refreshes the
 * text without touching the click listener.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemOrderCouponSelectBinding2 extends ItemOrderCouponSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is located by its view id. It is handed to the superclass rather than bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout couponLayout;
    @NonNull
    private final android.widget.TextView couponText;

    public ItemOrderCouponSelectBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // Three slots: the root layout at 0, the coupon text at 1, and the id-found view at 2.
        this(root, view, mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderCouponSelectBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // Two observable slots: couponInfo at local id 0 and the model at local id 1. This is the
        // reverse of the other item bindings.
        super(root, view, 2
            , (android.widget.TextView) bindings[2]
            );
        this.couponLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.couponText = (android.widget.TextView) bindings[1];
        this.couponText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, covered by both the 0x7 and 0x6 masks, so every
                // binding runs.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel Model) {
        // The model uses slot 1 and dirty bit 0x2, matching case 1 in onFieldChange.
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCouponInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the field's own value changed, marks the text dirty. Any other id
     * returns false.
     */
    private boolean onCouponInfoChanged(androidx.databinding.ObservableField<java.lang.String> ModelCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes made during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCouponInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCouponInfo = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderCouponSelectVModel model = mViewModel;
        android.view.View.OnClickListener modelActionSelectCoupon = null;
        android.view.View.OnClickListener selectCouponListener = null;

        // 0x7 covers couponInfo, the model and a full rebind. For example, a couponInfo change
        // sets only 0x1, and 0x1 & 0x7 is non-zero, so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.couponInfo
                modelCouponInfo = model.getCouponInfo();
            }
            // Re-registers slot 0 on whichever field the current model returns. Passing null when
            // there is no model drops the registration.
            updateRegistration(0, modelCouponInfo);


            if (modelCouponInfo != null) {
                // read model.couponInfo.get()
                modelCouponInfoGet = modelCouponInfo.get();
            }
        }
        // 0x6 leaves out 0x1, so the listener is fetched again only for a new model or a full
        // rebind, not for a couponInfo change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.actionSelectCoupon()
                    modelActionSelectCoupon = model.actionSelectCoupon();
                }
                // read model.actionSelectCoupon()
                selectCouponListener = modelActionSelectCoupon;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener is null, which clears any earlier click handler on
            // the row.
            this.couponLayout.setOnClickListener(selectCouponListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field value passes a null string to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, modelCouponInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.couponInfo
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
