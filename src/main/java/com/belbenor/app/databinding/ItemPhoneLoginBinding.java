/*
 * Abstract binding for the phone login item. It exposes the code and phone input fields, three
 * text views, and the bindable ItemPhoneLoginVModel. Unlike most bindings here, it declares an
 * abstract setViewModel that each subclass must implement.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.auth.ItemPhoneLoginVModel;

public abstract class ItemPhoneLoginBinding extends ViewDataBinding {


        @NonNull
 public final EditText etLoginCode;
        @NonNull
 public final EditText etLoginPhone;
        @NonNull
 public final TextView etLoginAgreement;
        @NonNull
 public final TextView etLoginPhoneNextText;
        @NonNull
 public final TextView mEtLoginSendCodeText;
        @Bindable
 protected ItemPhoneLoginVModel mItemPhoneLoginVModel;

    protected ItemPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLoginCode
        , EditText etLoginPhone
        , TextView etLoginAgreement
        , TextView etLoginPhoneNextText
        , TextView mEtComplainWackShow
        , TextView mEtLoginSendCodeText
        , TextView mLoginSendCodeText
        , View viewBottom
        , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.etLoginCode = etLoginCode;
            this.etLoginPhone = etLoginPhone;
            this.etLoginAgreement = etLoginAgreement;
            this.etLoginPhoneNextText = etLoginPhoneNextText;
            this.mEtLoginSendCodeText = mEtLoginSendCodeText;
    }

    /**
     * Each concrete subclass decides how the model is stored, registered and rebound; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ItemPhoneLoginVModel viewModel);

}
