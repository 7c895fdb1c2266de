/*
 * Abstract binding base for a VIP password dialog that exposes its password edit text and a
 * divider view and holds the bindable dialog view model.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VipPasswordDialogBinding extends ViewDataBinding {

    public final android.view.View dividerView;
    public final androidx.appcompat.widget.AppCompatEditText etVipPasswordInput;
    @Bindable
    protected com.belbenor.app.viewmodel.dialog.VipPasswordCDialogVModel mViewModel;

    protected VipPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText passwordInput
        , android.view.View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The passwordInput argument is stored in etVipPasswordInput; the arguments take the input
        // first and the divider second, the reverse of the field declarations.
        this.etVipPasswordInput = passwordInput;
        this.dividerView = dividerView;
    }
}
