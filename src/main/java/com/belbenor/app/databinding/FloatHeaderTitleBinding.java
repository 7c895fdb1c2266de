/*
 * Holds a title TextView and a divider view for a floating header item, plus a nullable bindable
 * model slot that a subclass binds.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.common.ItemFloatHeaderTitleVModel;

public abstract class FloatHeaderTitleBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ItemFloatHeaderTitleVModel model;

    public final TextView titleView;
    public final View divider;

    protected FloatHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, View divider) {
        // Only stores the two views; no included layout exists here, so no child binding is
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
    }
}
