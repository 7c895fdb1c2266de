/*
 * Abstract binding for an address card item. It keeps the name and detail TextViews as final
 * fields and has a bindable ItemAddressCardVModel slot. The constructor only passes the base
 * arguments up and assigns the two views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.address.ItemAddressCardVModel;

/** 用户收货 */
public abstract class ItemAddressCardBinding extends ViewDataBinding {
    @NonNull public final TextView tvAddressName;
    @NonNull public final TextView tvAddressDetail;

    @Bindable protected ItemAddressCardVModel mViewModel;

    protected ItemAddressCardBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, TextView tvAddressName, TextView tvAddressDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddressName = tvAddressName;
        this.tvAddressDetail = tvAddressDetail;
    }
}
