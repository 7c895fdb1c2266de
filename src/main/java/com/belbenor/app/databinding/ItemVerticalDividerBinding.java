/*
 * Binding base for a vertical divider item; it exposes no views and keeps only a protected
 * bindable ItemVerticalDividerVModel slot for a subclass to read.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemVerticalDividerBinding extends androidx.databinding.ViewDataBinding {
    @Bindable protected com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel mViewModel;

    protected ItemVerticalDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
