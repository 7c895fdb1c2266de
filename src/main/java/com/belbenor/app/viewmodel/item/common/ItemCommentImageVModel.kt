/*
 * Holds one comment image: its URL and its index in the image list, and on tap it hands that index
 * to callback, e.g. for opening a preview at the same picture.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCommentImageBinding
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ItemCommentImageVModel : BaseViewModel<BindingView<ItemCommentImageBinding>>() {

    var imgUrl = ""
    /**
     * The caller sets this; it is the only value sent back on click.
     */
    var position = 0
    override fun getItemLayoutId(): Int = R.layout.item_comment_image

    var callback: Callback<Int>? = null

    override fun onViewAttached(view: View?) {

    }

    /**
     * 点击预览，回调当前 position
     */
    fun actionPreview(): View.OnClickListener {
        return View.OnClickListener {
            callback?.call(position)
        }
    }
}
