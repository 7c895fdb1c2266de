/*
 * Abstract binding for a message date item with no view fields, only a bindable ItemNewsDateVModel
 * slot that subclasses assign and bind.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.mine.news.ItemNewsDateVModel;

/** 消息日期item */
public abstract class ItemNewsDateBinding extends ViewDataBinding {
    @Bindable protected ItemNewsDateVModel mViewModel;

    protected ItemNewsDateBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
