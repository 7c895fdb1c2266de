/*
 * Base binding for a common empty page with a button; it exposes no views and holds only the
 * bindable PagerEmptyBtnCommonVModel that subclasses bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.page.empty.PagerEmptyBtnCommonVModel;

/**
 * 默认按钮通用空页面
 */
public abstract class PagerEmptyBtnCommonBinding extends ViewDataBinding {


    @Bindable
    protected PagerEmptyBtnCommonVModel viewModel;

    protected PagerEmptyBtnCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
