/*
 * Shows a countdown as four text views for day, hour, minute and second, taken from a
 * CountDownTimeEntity held in the view model's countDownTime ObservableField. That field is
 * observed in slot 0 and the view model in slot 1, setting bits 0x1 and 0x2, with 0x4 for
 * invalidateAll. Every bit falls in the one mask 0x7, so any change re-reads the entity and
 * rewrites all four views together.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.entity.response.seckill.CountDownTimeEntity;
import com.belbenor.app.viewmodel.item.base.ItemBaseCountDownTimerVModel;

public class ItemProductCountDownBindingImpl extends ItemProductCountDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id; the bindings array holds only the root and the four bound
        // text views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemProductCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }
    private ItemProductCountDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, ids 0 and 1, and no views passed to the superclass.
        super(bindingComponent, root, 2
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Each field's digit is one above its slot: mboundView2 takes slot 1, through mboundView5
        // in slot 4.
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[4];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within 0x7, so the first pass writes all four views.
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
        // Id 1 is the only variable accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setProductCountDownViewModel((com.belbenor.app.viewmodel.item.product.ItemProductCountDownVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductCountDownViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductCountDownVModel ProductCountDownViewModel) {
        // Slot 1 follows the new model; bit 0x2 makes the next pass re-register slot 0 on the new
        // model's countDownTime.
        updateRegistration(1, ProductCountDownViewModel);
        this.viewModel = ProductCountDownViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the countDownTime field and slot 1 the model; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onCountDownTimeChanged((androidx.databinding.ObservableField<com.belbenor.app.entity.response.seckill.CountDownTimeEntity>) object, fieldId);
            case 1 :
                return onProductCountDownModelChanged((com.belbenor.app.viewmodel.item.product.ItemProductCountDownVModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies only when given a different object, so this fires for a new
     * entity; changing the fields of the entity already held sends nothing here.
     */
    private boolean onCountDownTimeChanged(ObservableField<CountDownTimeEntity> ModelCountDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductCountDownModelChanged(com.belbenor.app.viewmodel.item.product.ItemProductCountDownVModel Model, int fieldId) {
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
        // Copy and clear under the lock, so ticks arriving mid-pass set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.entity.response.seckill.CountDownTimeEntity countDownTime = null;
        ItemBaseCountDownTimerVModel productCountDownModel = this.viewModel;
        java.lang.String countDownTimeSecond = null;
        java.lang.String countDownTimeMinute = null;
        java.lang.String countDownTimeHour = null;
        androidx.databinding.ObservableField<com.belbenor.app.entity.response.seckill.CountDownTimeEntity> productCountDownModelCountDownTime = null;
        java.lang.String countDownTimeDay = null;

        // 0x7 covers all three bits, so every pass takes this path.
        if ((dirtyFlags & 0x7L) != 0) {
            if (productCountDownModel != null) {
                // read productCountDownModel.countDownTime
                productCountDownModelCountDownTime = productCountDownModel.getCountDownTime();
            }
            // Re-registered on every pass, following the current model's field, or clearing slot 0
            // when there is no model.
            updateRegistration(0, productCountDownModelCountDownTime);


            if (productCountDownModelCountDownTime != null) {
                // read productCountDownModel.countDownTime.get()
                countDownTime = productCountDownModelCountDownTime.get();
            }


            // With no model, field or entity, all four strings stay null and are still written
            // below.
            if (countDownTime != null) {
                // read productCountDownModel.countDownTime.get().hour
                countDownTimeHour = countDownTime.getHour();
                // read productCountDownModel.countDownTime.get().minute
                countDownTimeMinute = countDownTime.getMinute();
                // read productCountDownModel.countDownTime.get().second
                countDownTimeSecond = countDownTime.getSecond();
                // read productCountDownModel.countDownTime.get().day
                countDownTimeDay = countDownTime.getDay();
            }
        }
        // Same 0x7 mask as the read, so all four views are set in one step from the same entity.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countDownTimeDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countDownTimeHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countDownTimeMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countDownTimeSecond);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productCountDownModel.countDownTime
        flag 1 (0x2L): productCountDownModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
