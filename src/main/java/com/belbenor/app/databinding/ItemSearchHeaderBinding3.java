/*
 * Abstract binding holding an ItemSearchHeaderVModel and a FrameLayout container. The container is
 * final, set once at construction and exposed for callers to reach directly.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel;

public abstract class ItemSearchHeaderBinding3 extends ViewDataBinding {

    public final FrameLayout container;
    @Bindable
    protected ItemSearchHeaderVModel mViewModel;

    protected ItemSearchHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
