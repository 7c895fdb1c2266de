/*
 * Formats an order-submit amount summary from an ItemOrderSubmitCountAmountVModel into five text
 * views: product fee, discount, weight, freight and tax. Each value is an ObservableField<String>,
 * and a change to one sets one dirty bit and requests a rebind. executeBindings re-reads only the
 * flagged fields. It puts the str_rengminggbi string resource in front of each money value, adds a
 * leading minus to the discount and appends "g" to the weight. Setting a view model or calling
 * invalidateAll sets a bit that is in every mask, so all five texts are rebuilt.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

/**
 * Keeps the root and five formatted text views as its own fields; the five id-located views go to
 * the superclass.
 */
public class ItemOrderSubmitCountAmountBindingImpl extends OrderSubmitAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are located by resource id rather than by tag and placed at array indices 6
        // to 10. They are then passed to the superclass in the order 7, 9, 6, 10, 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_amount, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.tv_weight, 8);
        sViewsWithIds.put(R.id.tv_freight, 9);
        sViewsWithIds.put(R.id.tv_taxes_and_dues, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its text is the product fee with the currency prefix, from array index 1.
     */
    @NonNull
    private final android.widget.TextView productFeeText;
    /**
     * Shows the discount text, from index 2.
     */
    @NonNull
    private final android.widget.TextView payText;
    /**
     * Shows the weight with a "g" suffix, from index 3.
     */
    @NonNull
    private final android.widget.TextView weightText;
    /**
     * Shows the postFee amount, from index 4.
     */
    @NonNull
    private final android.widget.TextView freightText;
    /**
     * Shows the tax amount, from index 5.
     */
    @NonNull
    private final android.widget.TextView taxText;

    public ItemOrderSubmitCountAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the full array length: the root at 0, the five bound texts at 1 to 5 and the five
        // id views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderSubmitCountAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches local field ids 0 through 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productFeeText = (android.widget.TextView) bindings[1];
        this.productFeeText.setTag(null);
        this.payText = (android.widget.TextView) bindings[2];
        this.payText.setTag(null);
        this.weightText = (android.widget.TextView) bindings[3];
        this.weightText.setTag(null);
        this.freightText = (android.widget.TextView) bindings[4];
        this.freightText.setTag(null);
        this.taxText = (android.widget.TextView) bindings[5];
        this.taxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which is in every mask in executeBindings, so the next pass
                // rebuilds all five texts.
                mDirtyFlags = 0x40L;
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
        // Accepts only variable id 1 and returns false for any other id. An object of the wrong
        // type with id 1 fails at the cast.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel ViewModel) {
        // Slot 4 watches the model object. Its bit 0x10 is in every read mask, so a new model
        // re-reads all five fields.
        updateRegistration(4, ViewModel);
        this.mSubmitViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler; slots 0 to 3 and 5 are the fee and weight
        // fields and slot 4 is the model.
        switch (localFieldId) {
            case 0 :
                return totalProductFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return postFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return productWeightChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return discountFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return modelChanged((com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel) object, fieldId);
            case 5 :
                return taxFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler here, only field id 0, sent when the ObservableField is set, marks the
     * bit and returns true.
     */
    private boolean totalProductFeeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean postFeeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean productWeightChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean discountFeeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (id 0) from the model marks it dirty; single-property ids
     * are ignored.
     */
    private boolean modelChanged(com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean taxFeeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock so changes during this pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalProductFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductWeight = null;
        com.belbenor.app.viewmodel.item.order.ItemOrderSubmitCountAmountVModel viewModel = mSubmitViewModel;
        java.lang.String totalProductFeeText = null;
        java.lang.String postFeeText = null;
        java.lang.String productWeightText = null;
        java.lang.String discountFeeText = null;
        java.lang.String taxFeeText = null;

        // 0x7f covers bits 0 to 6, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x51 is the full-refresh bit 0x40, the model bit 0x10 and totalProductFee's 0x1. A
            // set() on the product fee alone gives 0x1 and rebuilds only this text.
            if ((dirtyFlags & 0x51L) != 0) {
                    java.lang.String viewModelTotalProductFeeGet = null;
                    if (viewModel != null) {
                        // read viewModel.totalProductFee
                        viewModelTotalProductFee = viewModel.getTotalProductFee();
                    }
                    // Registers even when null, so swapping to a null model unregisters slot 0.
                    updateRegistration(0, viewModelTotalProductFee);

                    if (viewModelTotalProductFee != null) {
                        viewModelTotalProductFeeGet = viewModelTotalProductFee.get();
                    }
                    // Joins the resource string and the value. For "12.50" the text is the
                    // resource text followed by "12.50". A null model or value leaves the Get
                    // variable null, which string concatenation appends as "null".
                    totalProductFeeText = productFeeText.getResources().getString(R.string.str_rengminggbi) + viewModelTotalProductFeeGet;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    java.lang.String viewModelPostFeeGet = null;
                    if (viewModel != null) {
                        // read viewModel.postFee
                        viewModelPostFee = viewModel.getPostFee();
                    }
                    updateRegistration(1, viewModelPostFee);

                    if (viewModelPostFee != null) {
                        viewModelPostFeeGet = viewModelPostFee.get();
                    }
                    // Builds the postFee text from freightText's resources with the same prefix
                    // rule.
                    postFeeText = freightText.getResources().getString(R.string.str_rengminggbi) + viewModelPostFeeGet;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    java.lang.String viewModelProductWeightGet = null;
                    if (viewModel != null) {
                        // read viewModel.productWeight
                        viewModelProductWeight = viewModel.getProductWeight();
                    }
                    updateRegistration(2, viewModelProductWeight);

                    if (viewModelProductWeight != null) {
                        viewModelProductWeightGet = viewModelProductWeight.get();
                    }
                    // Appends a gram suffix, so "350" becomes "350g"; a null value gives "nullg".
                    productWeightText = viewModelProductWeightGet + "g";
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    java.lang.String viewModelDiscountFeeGet = null;
                    if (viewModel != null) {
                        // read viewModel.discountFee
                        viewModelDiscountFee = viewModel.getDiscountFee();
                    }
                    updateRegistration(3, viewModelDiscountFee);

                    if (viewModelDiscountFee != null) {
                        viewModelDiscountFeeGet = viewModelDiscountFee.get();
                    }
                    // Puts the minus before the prefix, so "5" becomes "-" followed by the
                    // resource text and "5".
                    discountFeeText = "-" + payText.getResources().getString(R.string.str_rengminggbi) + viewModelDiscountFeeGet;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    java.lang.String viewModelTaxFeeGet = null;
                    if (viewModel != null) {
                        // read viewModel.taxFee
                        viewModelTaxFee = viewModel.getTaxFee();
                    }
                    updateRegistration(5, viewModelTaxFee);

                    if (viewModelTaxFee != null) {
                        viewModelTaxFeeGet = viewModelTaxFee.get();
                    }
                    // Builds the tax text with the same prefix; 0x70 is the taxFee bit 0x20 plus
                    // the model and full-refresh bits.
                    taxFeeText = taxText.getResources().getString(R.string.str_rengminggbi) + viewModelTaxFeeGet;
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its text was
        // rebuilt in this pass.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFeeText, totalProductFeeText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The discount text is written into payText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, discountFeeText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, productWeightText);
        }
        // The postFee text is written into freightText.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freightText, postFeeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, taxFeeText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalProductFee
        flag 1 (0x2L): postFee
        flag 2 (0x4L): productWeight
        flag 3 (0x8L): discountFee
        flag 4 (0x10L): model
        flag 5 (0x20L): taxFee
        flag 6 (0x40L): null
    flag mapping end*/
}
