/*
 * Abstract binding for an area list item that exposes the area name and code TextViews and a
 * bindable ItemAreaVModel slot. The constructor just forwards the base arguments and stores both
 * views.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemAreaVModel;

/** 区域item */
public abstract class ItemAreaBinding extends ViewDataBinding {
    @NonNull public final TextView tvAreaName;
    @NonNull public final TextView tvAreaCode;

    @Bindable protected ItemAreaVModel mViewModel;

    protected ItemAreaBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        TextView tvAreaName, TextView tvAreaCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAreaName = tvAreaName;
        this.tvAreaCode = tvAreaCode;
    }
}
