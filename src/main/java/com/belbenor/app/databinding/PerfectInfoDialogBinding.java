/*
 * Keeps the title text view of a prompt dialog and a protected bindable PerfectInfoCDialogVModel;
 * the constructor forwards the binding arguments and stores only that title view.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.prompt.PerfectInfoCDialogVModel;

public abstract class PerfectInfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    protected PerfectInfoCDialogVModel mPerfectInfoViewModel;

    protected PerfectInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
