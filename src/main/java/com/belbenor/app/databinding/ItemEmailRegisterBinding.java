/*
 * Base binding for an email registration form that keeps references to the email, code, nickname,
 * password and confirm-password inputs, the send-code and register text views and the agreement
 * label. Callers read entered text straight from the EditText fields, while the registration view
 * model held in mViewModel is bound by a subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.auth.ItemEmailRegisterVModel;

public abstract class ItemEmailRegisterBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final TextView sendCode;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView labelAgreement;

    /**
     * Bindable view model for the form; the abstract base only declares it, so any binding of its
     * values happens in a subclass.
     */
    @Bindable
    protected ItemEmailRegisterVModel mViewModel;

    /**
     * Views arrive positionally, so the subclass constructor must pass them in exactly this order
     * for each one to land in the right field.
     */
    protected ItemEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEmail
        , EditText etPassword
        , EditText etCode
        , EditText etNickname
        , EditText etConfirmPassword
        , TextView ineEmail
        , TextView ineCode
        , TextView sendCode
        , TextView inePassword
        , TextView ineConfirmPassword
        , TextView tvRegister
        , TextView labelAgreement
        , TextView inePasswordShow
        , android.view.View ineConfirmPasswordShow
        , android.view.View ineAgreement
        , android.view.View ineQqLogin
        , android.view.View ineWexinLogin
        , android.view.View ineWeiboLogin
        , android.view.View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etCode = etCode;
        this.etNickname = etNickname;
        this.etConfirmPassword = etConfirmPassword;
        this.sendCode = sendCode;
        this.tvRegister = tvRegister;
        this.labelAgreement = labelAgreement;
    }
}
