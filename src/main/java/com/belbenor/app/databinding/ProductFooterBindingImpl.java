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
 * Binding of item_product_footer: the favourite icon (binding_1) and the add-to-bag button
 * (binding_4). Local field 0 is the view model, 1 and 2 its showCollect and isCollect fields.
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
    private final android.widget.TextView addToBagView;

    public ProductFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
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
        this.addToBagView = (android.widget.TextView) bindings[4];
        this.addToBagView.setTag(null);
        ((View) bindings[5]).setTag(null);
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
        if (localFieldId < 3 && fieldId == BR._all) {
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
        updateRegistration(1, showCollect);
        updateRegistration(2, isCollect);
        boolean collected = isCollect != null && isCollect.get();
        app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.collectView, showCollect != null && showCollect.get());
        this.collectView.setImageResource(collected ? R.drawable.ic_details_collection : R.drawable.ic_details_uncollection);
        this.collectView.setOnClickListener(viewModel != null ? viewModel.actionCollect() : null);
        this.addToBagView.setOnClickListener(viewModel != null ? viewModel.actionAddShoppingBag() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
