/*
 * Base binding for a video or image cover item; it keeps no view fields, only the bindable
 * ItemProductBannerCoverVModel that subclasses bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.product.ItemProductBannerCoverVModel;

/**
 * 视频/图片 封面
 */
public abstract class ProductBannerCoverBinding extends ViewDataBinding {


    @Bindable
    protected ItemProductBannerCoverVModel viewModel;

    protected ProductBannerCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
