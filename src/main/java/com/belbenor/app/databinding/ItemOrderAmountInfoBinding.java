/*
 * Carries only the bindable ItemOrderAmountInfoVModel; the six text views passed to the
 * constructor are not kept in fields here.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.item.order.ItemOrderAmountInfoVModel;

public abstract class ItemOrderAmountInfoBinding extends ViewDataBinding {

    @Bindable
    protected ItemOrderAmountInfoVModel viewModel;

    protected ItemOrderAmountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
