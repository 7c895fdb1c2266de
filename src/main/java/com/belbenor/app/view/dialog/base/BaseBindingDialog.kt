/*
 * Abstract dialog base, typed by a ViewDataBinding and a BaseViewModel, that passes its context
 * straight to BaseDialog.
 */
package com.belbenor.app.view.dialog.base

import android.content.Context

import androidx.databinding.ViewDataBinding

import core.databinding.BaseDialog
import core.databinding.BaseViewModel

abstract class BaseBindingDialog<T : ViewDataBinding, B : BaseViewModel<*>>(context: Context) :
    BaseDialog<T, B>(context)
