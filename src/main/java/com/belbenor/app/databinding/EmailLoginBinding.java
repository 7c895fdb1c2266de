/*
 * Keeps the account and password edit fields and the login label of an e-mail login item, with a
 * protected bindable ItemEmailLoginVModel for subclasses to bind against.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.auth.ItemEmailLoginVModel;

public abstract class EmailLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView loginText;

    @Bindable
    protected ItemEmailLoginVModel mEmailLoginViewModel;

    protected EmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
    , EditText accountEdit, EditText passwordEdit, TextView getCodeText
    , TextView loginText, TextView protocolText, View view, View view2
) {
        // Of the seven views handed in, only accountEdit, passwordEdit and loginText become
        // fields; getCodeText, protocolText and the two plain views go no further than this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.loginText = loginText;
    }

}
