/*
 * Backs a management-mode footer with a select-all toggle and a delete action, and hands both to
 * callbacks set by the owner. isSelectAll wraps the Observable passed to the constructor. The
 * checked listener passes that property's current value to checkedCallback, and the delete
 * listener passes the clicked view to deleteCallback.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemManagerFooterBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxProperty
import io.reactivex.Observable

/**
 * 管理模式 Footer VModel
 */
class ItemManagerFooterVModel(isSelectAll: Observable<Boolean>) :
    BaseViewModel<BindingView<ItemManagerFooterBinding>>() {

    //是否全选
    var isSelectAll: RxProperty<Boolean> = RxProperty(isSelectAll)
    //全选
    var checkedCallback: Callback<Boolean>? = null
    //删除
    var deleteCallback: Callback<View>? = null

    fun actionChecked() = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Sends the current state, not its inverse, so the receiver decides what toggling
            // means.
            checkedCallback?.call(isSelectAll.get())
        }
    }

    fun actionDelete() = object : View.OnClickListener {
        override fun onClick(v: View) {
            deleteCallback?.call(v)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_manager_footer
    override fun onViewAttached(view: View?) {
    }

}
