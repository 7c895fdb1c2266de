package com.belbenor.app.ui.window.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import core.databinding.BaseViewModel
import core.databinding.WindowViewModel

/**
 * 描述：弹窗基类
 */
abstract class BaseWindowDialog<T : ViewDataBinding, B : BaseViewModel<*>>(context: Context) :
    WindowViewModel<T, B>(context) {

}
