/*
 * Holds the reset-password form's bindable view model and six view references: the phone, code,
 * password and confirmation inputs, and the send-code and submit texts.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.auth.ItemResetPwdVModel;

public abstract class BaseResetPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText confirmInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView sendCodeText;

    @Bindable
    protected ItemResetPwdVModel viewModel;

    /**
     * Parameters follow the layout: the four inputs, then the hint texts, the two action texts and
     * five line views. Only the inputs and action texts are kept.
     */
    protected BaseResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneInput, EditText codeInput, EditText pwdInput, EditText confirmInput, TextView phoneHintText, TextView codeHintText, TextView pwdHintText, TextView sendCodeText, TextView submitText, TextView getCodeHintText, View lineView1, View lineView2, View lineView3, View lineView4, View lineView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        // The pwdInput argument is stored under the field name passwordInput.
        this.passwordInput = pwdInput;
        this.confirmInput = confirmInput;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
    }

}
