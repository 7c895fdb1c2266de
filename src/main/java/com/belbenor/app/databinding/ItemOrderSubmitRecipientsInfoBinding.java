/*
 * Base binding for the recipient and payment part of order submission that exposes the account
 * number input, while a bindable view model carries the data a subclass binds.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderSubmitRecipientsInfoVModel;

public abstract class ItemOrderSubmitRecipientsInfoBinding extends ViewDataBinding {

    /**
     * Account number EditText; callers read the entered number from it directly.
     */
    @NonNull
    public final EditText accontNumber;

    /**
     * Bindable view model for this section, declared here and bound by a subclass.
     */
    @Bindable
    protected ItemOrderSubmitRecipientsInfoVModel mViewModel;

    protected ItemOrderSubmitRecipientsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accontNumber
        , TextView costImmediately
        , TextView resultPrice
        , TextView totalPrice
        , TextView costMoney
        , android.view.View costImmediatelySelect
        , android.view.View SetPaymentPwd
        , android.view.View SetPaymentPwdOk
        , android.view.View inputOldPwdCheckbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accontNumber = accontNumber;
    }
}
