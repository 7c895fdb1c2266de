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
 * Binding of item_product_footer: the favourite icon (binding_1), the buttons the product's state
 * offers (binding_6 to binding_9: add to bag and buy now, snap up, or the state's text) and the
 * shopping bag with its count (binding_4, binding_10). Local field 0 is the view model, 1 to 4 its
 * showCollect, isCollect, productStatus and cartCount fields.
 */
public class ProductFooterBindingImpl extends ProductFooterBinding {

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
    private final android.widget.ImageView collectView;
    @NonNull
    private final android.widget.TextView shoppingBagView;
    @NonNull
    private final android.widget.TextView addToBagView;
    @NonNull
    private final android.widget.TextView buyView;
    @NonNull
    private final android.widget.TextView snapUpView;
    @NonNull
    private final android.widget.TextView stateView;
    @NonNull
    private final android.widget.TextView cartCountView;

    public ProductFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collectView = (android.widget.ImageView) bindings[1];
        this.collectView.setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        this.shoppingBagView = (android.widget.TextView) bindings[4];
        this.shoppingBagView.setTag(null);
        ((View) bindings[5]).setTag(null);
        this.addToBagView = (android.widget.TextView) bindings[6];
        this.addToBagView.setTag(null);
        this.buyView = (android.widget.TextView) bindings[7];
        this.buyView.setTag(null);
        this.snapUpView = (android.widget.TextView) bindings[8];
        this.snapUpView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[9];
        this.stateView.setTag(null);
        this.cartCountView = (android.widget.TextView) bindings[10];
        this.cartCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductFooterVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mProductFooterViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 5 && fieldId == BR._all) {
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
        if (dirtyFlags == 0) {
            return;
        }
        com.belbenor.app.viewmodel.item.product.ItemProductFooterVModel viewModel = mProductFooterViewModel;
        androidx.databinding.ObservableBoolean showCollect = viewModel != null ? viewModel.getShowCollect() : null;
        androidx.databinding.ObservableBoolean isCollect = viewModel != null ? viewModel.isCollect() : null;
        androidx.databinding.ObservableField<com.belbenor.app.enumerate.ProductStatus> productStatus = viewModel != null ? viewModel.getProductStatus() : null;
        androidx.databinding.ObservableInt cartCount = viewModel != null ? viewModel.getCartCount() : null;
        updateRegistration(1, showCollect);
        updateRegistration(2, isCollect);
        updateRegistration(3, productStatus);
        updateRegistration(4, cartCount);
        boolean collected = isCollect != null && isCollect.get();
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.collectView, showCollect != null && showCollect.get());
        this.collectView.setImageResource(collected ? R.drawable.ic_details_collection : R.drawable.ic_details_uncollection);
        this.collectView.setOnClickListener(viewModel != null ? viewModel.actionCollect() : null);
        this.shoppingBagView.setOnClickListener(viewModel != null ? viewModel.actionShoppingBag() : null);
        int count = cartCount != null ? cartCount.get() : 0;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCountView, String.valueOf(count));
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.cartCountView, count > 0);

        com.belbenor.app.enumerate.ProductStatus status = productStatus != null ? productStatus.get() : null;
        boolean onSale = status == com.belbenor.app.enumerate.ProductStatus.NONE;
        boolean snapUp = status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_SIGKILL_ING;
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.addToBagView, onSale);
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.buyView, onSale);
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.snapUpView, snapUp);
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.stateView, status != null && !onSale && !snapUp);
        this.addToBagView.setOnClickListener(viewModel != null ? viewModel.actionAddShoppingBag() : null);
        this.buyView.setOnClickListener(viewModel != null ? viewModel.actionBuying() : null);
        this.snapUpView.setOnClickListener(viewModel != null ? viewModel.actionSnapUpBag() : null);
        int stateText = 0;
        android.view.View.OnClickListener stateAction = null;
        if (status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_SELL_OUT) {
            stateText = R.string.str_sold_out;
        } else if (status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_INVALID) {
            stateText = R.string.str_invalid;
        } else if (status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_SIGKILL_IMMEDIATELY) {
            stateText = R.string.str_tab_buy_wait;
        } else if (status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_SIGKILL_END) {
            stateText = R.string.str_product_seckill_end;
            stateAction = viewModel.actionSeckillEnd();
        } else if (status == com.belbenor.app.enumerate.ProductStatus.PRODUCT_SIGKILL_FINISH) {
            stateText = R.string.str_sale_out;
            stateAction = viewModel.actionLootAll();
        }
        if (stateText != 0) {
            this.stateView.setText(stateText);
        }
        this.stateView.setOnClickListener(stateAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
