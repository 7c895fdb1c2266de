/*
 * Abstract binding base for a withdrawal form that exposes the form container, three edit texts, a
 * nested linear include, a submit text and a way text, and holds the bindable withdrawal view
 * model. Fields are set from constructor arguments by position, and the include is registered as
 * contained so its rebinds run through this binding.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

public abstract class WithdrawalBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final androidx.appcompat.widget.AppCompatEditText etWithdrawalAccount;
    public final androidx.appcompat.widget.AppCompatEditText etWithdrawalAmount;
    public final androidx.appcompat.widget.AppCompatEditText etWithdrawalName;
    public final LinearBaseBinding nestedInclude;
    public final android.widget.TextView submitText;
    public final android.widget.TextView tvWithdrawalWay;
    @Bindable
    protected com.belbenor.app.viewmodel.activity.withdrawal.WithdrawalVModel mViewModel;

    protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bankLayout
        , androidx.constraintlayout.widget.ConstraintLayout nameLayout
        , androidx.constraintlayout.widget.ConstraintLayout amountLayout
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , androidx.appcompat.widget.AppCompatEditText bankInput
        , androidx.appcompat.widget.AppCompatEditText amountInput
        , androidx.appcompat.widget.AppCompatEditText nameInput
        , LinearBaseBinding nestedInclude
        , android.widget.TextView submitText
        , android.widget.TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several arguments share a type (four ConstraintLayouts, three AppCompatEditTexts and two
        // TextViews), so a reordered call still compiles but puts views in the wrong fields.
        this.formLayout = formLayout;
        // Parameter names differ from field names: bankInput fills etWithdrawalAccount here, and
        // hintText fills tvWithdrawalWay below.
        this.etWithdrawalAccount = bankInput;
        this.etWithdrawalAmount = amountInput;
        this.etWithdrawalName = nameInput;
        this.nestedInclude = nestedInclude;
        // The include is registered right after assignment so its rebind requests go through this
        // binding.
        setContainedBinding(this.nestedInclude);
        this.submitText = submitText;
        this.tvWithdrawalWay = hintText;
    }
}
