/*
 * Abstract binding base for a record item row that exposes its single text view and holds a
 * bindable view model for subclasses to set and read.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCooperativeRecordBinding extends ViewDataBinding {

    public final android.widget.TextView recordText;
    @Bindable
    protected com.belbenor.app.viewmodel.item.ItemCooperativeRecordVModel mViewModel;

    protected ItemCooperativeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView recordText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordText = recordText;
    }
}
