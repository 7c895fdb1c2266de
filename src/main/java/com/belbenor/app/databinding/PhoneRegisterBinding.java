/*
 * Base binding for the phone registration form. It exposes the phone, code and password inputs and
 * the send-code, agreement, submit and login texts as public fields, plus a bindable
 * ItemPhoneRegisterVModel. Subclasses pass the views in through the constructor and fill
 * viewModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.auth.ItemPhoneRegisterVModel;

/**
 * 手机注册数据绑定类
 */
public abstract class PhoneRegisterBinding extends ViewDataBinding {

    /**
     * 手机号码
     */
    public final EditText phoneEdit;

    /**
     * 验证码
     */
    public final EditText codeEdit;

    /**
     * 设置密码
     */
    public final EditText passwordEdit;

    /**
     * 获取验证码
     */
    public final TextView sendCodeText;

    /**
     * 服务规则内容
     */
    public final TextView agreementText;

    /**
     * 提交
     */
    public final TextView submitText;

    /**
     * 登录文本
     */
    public final TextView loginText;

    @Bindable
    protected ItemPhoneRegisterVModel viewModel;

    protected PhoneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneEdit,
            EditText codeEdit, EditText passwordEdit, TextView sendCodeText, TextView agreementText,
            TextView agreementTitleText, TextView nameHintText, TextView submitText, TextView loginText,
            TextView tipText, View viewLine01, View viewLine02, View agreementLayout) {
        // The local field count goes to ViewDataBinding, which uses it to size the observer slots
        // that subclasses register through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.sendCodeText = sendCodeText;
        this.agreementText = agreementText;
        this.submitText = submitText;
        this.loginText = loginText;
    }
}
