/*
 * Abstract base for centred dialogs, generic over a data-binding type and a view-model type. It
 * adds nothing to FullScreenDialog beyond exposing its context constructor.
 */
package com.belbenor.app.viewmodel.dialog.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import ui.dialog.base.FullScreenDialog;
import core.databinding.BaseViewModel;

/**
 *
 * Description: 基于MVVM中央弹窗
 */

public abstract class CenterVModelDialog<T extends ViewDataBinding, B extends BaseViewModel> extends FullScreenDialog<T, B> {

    /**
     * Only passes the context up to FullScreenDialog.
     */
    public CenterVModelDialog(Context context) {
        super(context);
    }
}
