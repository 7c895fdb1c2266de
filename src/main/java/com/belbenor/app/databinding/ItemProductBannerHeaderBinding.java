/*
 * Abstract binding base for a product header item built from three included layouts (a banner, a
 * count-down header and a content footer) plus a bindable header view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BannerViewModelBinding;
import app.ui.binding.ContentIncludeBinding;

public abstract class ItemProductBannerHeaderBinding extends ViewDataBinding {

    public final BannerViewModelBinding bannerInclude;
    public final com.belbenor.app.databinding.ItemProductCountDownBinding headerInclude;
    public final ContentIncludeBinding footerInclude;
    @Bindable
    protected com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel mViewModel;

    protected ItemProductBannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewModelBinding bannerInclude
        , com.belbenor.app.databinding.ItemProductCountDownBinding headerInclude
        , ContentIncludeBinding footerInclude
        ) {
        // Each include is registered with setContainedBinding right after its field is assigned,
        // so all three share this binding's rebind scheduling and are reachable through the public
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInclude = bannerInclude;
        setContainedBinding(this.bannerInclude);

        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);

        this.footerInclude = footerInclude;
        setContainedBinding(this.footerInclude);

    }
}
