/*
 * Base binding for share dialog content that exposes no views, only a nullable bindable model
 * slot, leaving view lookup and binding to a concrete subclass.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.share.ShareDialogContentVModel;

public abstract class ShareDialogContentBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ShareDialogContentVModel model;

    protected ShareDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
