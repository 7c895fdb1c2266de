/*
 * Holds the view references for a dialog layout whose content is an included web-view layout,
 * along with the bindable AgreementDialogVModel that a concrete subclass binds.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.IncludeWebviewBinding;

import com.belbenor.app.viewmodel.dialog.AgreementDialogVModel;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    @Bindable
    protected AgreementDialogVModel model;


    @NonNull
    public final IncludeWebviewBinding agreementBinding;


    protected AgreementDialogBinding(Object obj, View v, int id, IncludeWebviewBinding includeWebviewBinding, LinearLayout linearLayout) {
        super(obj, v, id);
        this.agreementBinding = includeWebviewBinding;
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding rather than on their own.
        setContainedBinding(includeWebviewBinding);
    }


}
