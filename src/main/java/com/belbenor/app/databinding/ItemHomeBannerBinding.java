/*
 * Abstract binding base for a home banner item with no view fields; its only state is the bindable
 * banner view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {

    @Bindable
    protected com.belbenor.app.viewmodel.item.home.ItemHomeBannerVModel mViewModel;

    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
