/*
 * Binds an order header row: the order number, the status text, and a click listener for the whole
 * row, all read from plain getters of ItemOrderNumberHeaderVModel. Only the view model itself is
 * watched, in local slot 0. The row therefore refreshes when a view model is set or when it
 * reports a whole-object change. Each refresh reads all three values and writes all three views,
 * and the dirty bits live in mDirtyFlags under this object's lock.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.order.ItemOrderNumberHeaderVModel;

import app.BindingConstants;

/**
 * Binding of item_order_number_header: the row shows the order number and the order's status, and a tap opens
 * the order.
 */
public class ItemOrderNumberHeaderBindingImpl extends ItemOrderNumberHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOrderNumberHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root, index 1 the number text handed to the superclass, and
        // index 2 the status text kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderNumberHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.numberTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it falls inside the 0x3 mask of executeBindings,
                // so all three views are written again.
                mDirtyFlags = 0x2L;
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
        if (BindingConstants.variableId == variableId) {
            setViewModel((ItemOrderNumberHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderNumberHeaderVModel ViewModel) {
        // Watches the new view model in slot 0, so its whole-object notices reach
        // onChangeViewModel; null only drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemOrderNumberHeaderVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemOrderNumberHeaderVModel ViewModel, int fieldId) {
        // Property-specific notices are ignored: a change reported for the status property alone
        // does not refresh the row, and only BR._all does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ItemOrderNumberHeaderVModel viewModel = this.viewModel;
        String viewModelOrderNumbers = null;
        String viewModelOrderStatusText = null;
        android.view.View.OnClickListener viewModelActionOrderDetail = null;

        // Either the view model bit or the invalidate bit causes all three values to be read; with
        // a null view model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderNumbers
                    viewModelOrderNumbers = viewModel.getOrderNumbers();
                    // read viewModel.orderStatusText
                    viewModelOrderStatusText = viewModel.getOrderStatusText();
                    // read viewModel.actionOrderDetail()
                    viewModelActionOrderDetail = viewModel.actionOrderDetail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, this clears the listener set by an earlier pass, and both
            // texts get null.
            this.mboundView0.setOnClickListener(viewModelActionOrderDetail);
            TextViewBindingAdapter.setText(this.numberTextView, viewModelOrderNumbers);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
