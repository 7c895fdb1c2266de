/*
 * Shows a product count and a total fee, and sets the bottom padding of the root LinearLayout, all
 * from one model. The model and its three observable fields each have their own slot and dirty
 * bit. setModel and executeBindings register them, onFieldChange sets the bit of the slot that
 * fired, and executeBindings recomputes only the views whose mask hits a set bit. The fee is
 * displayed after a prefix taken from a string resource.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;

public class OrderCountAmountBindingImpl extends ItemOrderCountAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits: 0x1 totalFee, 0x2 productCount, 0x4 model, 0x8 paddingBottom, 0x10 full refresh. The
     * model bit is 0x4 because the model uses slot 2.
     */
    private long mDirtyFlags = -1L;

    public OrderCountAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views in the bindings array: the root layout and the two TextViews, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderCountAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, ids 0 to 3. bindings[0] is the root LinearLayout, which the
        // superclass holds as linBgSub.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
        );
        // Tags that mapBindings used to locate these views are cleared once the views are held.
        this.linBgSub.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel Model) {
        // The model uses slot 2, between the field slots. Its bit 0x4 appears in each of the masks
        // 0x15, 0x16 and 0x1c, so a new model refreshes every view.
        updateRegistration(2, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots used with updateRegistration: 0 totalFee, 1
        // productCount, 2 model, 3 paddingBottom. A mismatch would cast the observable to the
        // wrong type.
        switch (localFieldId) {
            case 0:
                return onChangeModelTotalFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelProductCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModel((com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel) object, fieldId);
            case 3:
                return onChangeModelPaddingBottom((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTotalFee(androidx.databinding.ObservableField<java.lang.String> ModelTotalFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelProductCount(androidx.databinding.ObservableField<java.lang.String> ModelProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPaddingBottom(androidx.databinding.ObservableInt ModelPaddingBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidStringStrRengminggbiModelTotalFeeGet = null;
        java.lang.String modelProductCountGet = null;
        int modelPaddingBottomGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTotalFee = null;
        java.lang.String modelTotalFeeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelProductCount = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderCountAmountVModel model = mViewModel;
        androidx.databinding.ObservableInt modelPaddingBottom = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is totalFee 0x1 plus model 0x4 plus full refresh 0x10. Example: a new total fee
            // sets 0x1; 0x1 & 0x15 is non-zero while 0x16 and 0x1c miss, so only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read viewModel.totalFee
                        modelTotalFee = model.getTotalFee();
                    }
                    updateRegistration(0, modelTotalFee);


                // The text built below is the str_rengminggbi resource followed directly by the
                // fee, with no separator. For a fee of "12.50", the resource text is followed by
                // "12.50". The resource is looked up again on each pass through this branch.
                if (modelTotalFee != null) {
                    // read viewModel.totalFee.get()
                    modelTotalFeeGet = modelTotalFee.get();
                }


                    // read @string/str_rengminggbi + viewModel.totalFee.get()
                    mboundView2AndroidStringStrRengminggbiModelTotalFeeGet = mboundView2.getResources().getString(R.string.str_rengminggbi) + modelTotalFeeGet;
            }
            // 0x16 is productCount 0x2 plus model 0x4 plus full refresh 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read viewModel.productCount
                        modelProductCount = model.getProductCount();
                    }
                    updateRegistration(1, modelProductCount);


                if (modelProductCount != null) {
                    // read viewModel.productCount.get()
                    modelProductCountGet = modelProductCount.get();
                }
            }
            // 0x1c is model 0x4 plus paddingBottom 0x8 plus full refresh 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read viewModel.paddingBottom
                        modelPaddingBottom = model.getPaddingBottom();
                    }
                    updateRegistration(3, modelPaddingBottom);


                // With no model or no paddingBottom field, the value stays at its default of 0, so
                // the padding set below is 0.
                if (modelPaddingBottom != null) {
                    // read viewModel.paddingBottom.get()
                    modelPaddingBottomGet = modelPaddingBottom.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The padding value is passed last, after three zeros.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setPadding(this.linBgSub, 0, 0, 0, modelPaddingBottomGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // productCount is shown as given; a null model or field clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, modelProductCountGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringStrRengminggbiModelTotalFeeGet);
        }
    }
}
