/*
 * Base binding for the user agreement check row that exposes its CheckBox, so callers can read
 * whether it is ticked, together with a bindable view model bound by a subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.ItemUserAgreementCheckVModel;

public abstract class ItemUserAgreementCheckBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBoxRead;

    @Bindable
    protected ItemUserAgreementCheckVModel mViewModel;

    protected ItemUserAgreementCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxRead = checkBoxRead;
    }
}
