/*
 * Base binding for a prompt dialog with cancel and confirm text views and a divider view, plus a
 * bindable dialog view model; callers can attach click listeners to the two text views or reach
 * the divider directly.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.prompt.PromptCDialogVModel;

public abstract class PromptCDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View vDivider;

    @Bindable
    protected PromptCDialogVModel mViewModel;

    protected PromptCDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvConfirm
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.vDivider = vDivider;
    }
}
