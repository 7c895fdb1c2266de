/*
 * Binds the product information block: a root, the title, the sales line, three price-related
 * texts and the shipping mark. All of them come from seven observable fields of
 * ItemProductInfoVModel. setViewModel, invalidateAll and every whole-object notice from the eight
 * watched slots set the single bit 0x1. The next executeBindings then re-registers all seven
 * fields and writes every view, so there is no per-field mask to keep in sync when adding a view.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.BindingConstants;

/**
 * Binding of item_product_info: name, sales, prices and the overseas mark of the product detail.
 * Local field 0 is the view model, 1 to 7 its observable fields; any change rebinds every view.
 */
public class ItemProductInfoBindingImpl extends ItemProductInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The same view as the superclass's second TextView (index 2), kept here so the sales line can
     * be formatted and shown or hidden.
     */
    @NonNull
    private final android.widget.TextView salesText;

    public ItemProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local slots: 0 for the view model and 1 to 7 for its observable fields, in the
        // order they are registered in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salesText = (android.widget.TextView) bindings[2];
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; invalidation and data changes share it.
                mDirtyFlags = 0x1L;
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
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductInfoVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot with BR._all sets the same bit: a change in slot 5 (sumSell) still yields
        // 0x1.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When nothing is dirty, an extra requestRebind returns here without touching the views.
        if (dirtyFlags == 0) {
            return;
        }
        com.belbenor.app.viewmodel.item.product.ItemProductInfoVModel viewModel = mViewModel;
        // A null view model gives null for every field, and each read below then falls back to
        // null text, 0 sales or false visibility.
        androidx.databinding.ObservableField<String> productInfo = viewModel != null ? viewModel.getProductInfo() : null;
        androidx.databinding.ObservableField<String> price = viewModel != null ? viewModel.getPrice() : null;
        androidx.databinding.ObservableField<String> priceJpy = viewModel != null ? viewModel.getPriceJpy() : null;
        androidx.databinding.ObservableField<String> crossPrice = viewModel != null ? viewModel.getCrossPrice() : null;
        androidx.databinding.ObservableLong sumSell = viewModel != null ? viewModel.getSumSell() : null;
        androidx.databinding.ObservableBoolean showSale = viewModel != null ? viewModel.getShowSale() : null;
        androidx.databinding.ObservableBoolean showCareBuying = viewModel != null ? viewModel.getShowCareBuying() : null;
        // Registration follows the current field objects in slots 1 to 7, so a replaced field
        // object or a null view model moves or drops its listener.
        updateRegistration(1, productInfo);
        updateRegistration(2, price);
        updateRegistration(3, priceJpy);
        updateRegistration(4, crossPrice);
        updateRegistration(5, sumSell);
        updateRegistration(6, showSale);
        updateRegistration(7, showCareBuying);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productInfo != null ? productInfo.get() : null);
        // The count becomes text and is passed into the str_post_sale format resource. Example:
        // sumSell 12 gives "12" as the argument, and a missing field gives "0".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(salesText,
                salesText.getResources().getString(R.string.str_post_sale, String.valueOf(sumSell != null ? sumSell.get() : 0L)));
        // The sales line is visible only when showSale exists and holds true; a null field counts
        // as false.
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(salesText, showSale != null && showSale.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price != null ? price.get() : null);
        // tvStock shows the priceJpy value and tvDescription the crossPrice value, as the
        // superclass field names stand.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, priceJpy != null ? priceJpy.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, crossPrice != null ? crossPrice.get() : null);
        // The shipping mark follows showCareBuying the same way, counting as false when the field
        // is missing.
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.tvShipping, showCareBuying != null && showCareBuying.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any change
    flag mapping end*/
}
