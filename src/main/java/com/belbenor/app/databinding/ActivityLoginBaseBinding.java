/*
 * Holds the login screen's view references and its bindable view model: the included pager
 * binding, the phone, email and error text views, and a proxy for a view stub that is inflated
 * later.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import framework.library.ui.binding.IncludeResuseViewPagerBinding;

import com.belbenor.app.viewmodel.activity.auth.LoginVModel;

public abstract class ActivityLoginBaseBinding extends ViewDataBinding {

    @NonNull
    public final IncludeResuseViewPagerBinding scrollPager;

    @NonNull
    public final TextView emailLoginText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView phoneLoginText;

    /**
     * The subclass setter stores the model here before marking it dirty and requesting a rebind.
     */
    @Bindable
    protected LoginVModel viewModel;

    @NonNull
    public final ViewStubProxy viewStub;

    protected ActivityLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeResuseViewPagerBinding scrollPager, ImageView headerImage, ImageView iconImage, TextView emailLoginText, TextView errorText, TextView phoneLoginText, TextView wechatLoginText, ViewStubProxy viewStub, View wechatLeftLineView, View wechatRightLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollPager = scrollPager;
        // Registering the pager makes this binding its container, so the pager's rebind requests
        // are routed through here.
        setContainedBinding(this.scrollPager);
        this.emailLoginText = emailLoginText;
        this.errorText = errorText;
        this.phoneLoginText = phoneLoginText;
        this.viewStub = viewStub;
    }

}
