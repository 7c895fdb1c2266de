/*
 * Abstract base for the product attribute selection dialog binding. It holds an included counter
 * binding, an included recycler binding, a close icon, a header row, and confirm, price and stock
 * text views. It also holds the bindable SelectProductAttributesVModel. Both includes are stored
 * and then registered as contained bindings, so they count as part of this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeRecyclerBinding;

import com.belbenor.app.viewmodel.dialog.SelectProductAttributesVModel;

public abstract class DialogSelectProductAttributesBinding extends ViewDataBinding {

        @NonNull
 public final ItemCounterBinding includeCounter;
        @NonNull
 public final IncludeRecyclerBinding includeFooterSwipeRecycler;
        @NonNull
 public final ImageView ivAttributesClose;
        @NonNull
 public final LinearLayout llAttributesHeader;
        @NonNull
 public final TextView tvAttributesConfirm;
        @NonNull
 public final TextView tvAttributesPrice;
        @NonNull
 public final TextView tvAttributesStock;

        @Bindable
 protected SelectProductAttributesVModel mSelectProductAttributesVModel;

    protected DialogSelectProductAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemCounterBinding includeCounter
        , IncludeRecyclerBinding includeFooterSwipeRecycler
        , ImageView ivAttributesClose
        , LinearLayout llAttributesHeader
        , TextView tvAttributesConfirm
        , TextView tvAttributesPrice
        , TextView tvAttributesStock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.includeCounter = includeCounter;
            // Each include is registered right after its field is assigned, because the call
            // passes that field, so the order of each pair matters.
            setContainedBinding(this.includeCounter);
            this.includeFooterSwipeRecycler = includeFooterSwipeRecycler;
            // Same assign-then-register order as the counter include above.
            setContainedBinding(this.includeFooterSwipeRecycler);
            this.ivAttributesClose = ivAttributesClose;
            this.llAttributesHeader = llAttributesHeader;
            this.tvAttributesConfirm = tvAttributesConfirm;
            this.tvAttributesPrice = tvAttributesPrice;
            this.tvAttributesStock = tvAttributesStock;
    }

}
