/*
 * Exposes the footer LinearLayout, an inner ConstraintLayout and a divider view for a product
 * footer item, with a protected bindable ItemProductFooterVModel that subclasses bind.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductFooterVModel;

public abstract class ProductFooterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @Bindable
    protected ItemProductFooterVModel mProductFooterViewModel;

    protected ProductFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView view2, LinearLayout footerLayout, ConstraintLayout contentLayout
    , TextView textView2, View dividerView
) {
        // view2 and textView2 are accepted but not stored, so only the footer layout, content
        // layout and divider are reachable through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }

}
