/*
 * Backs one selected image tile in the review form, holding its file path and forwarding a tap on
 * the delete control to deleteCallback with the tile itself, so the owner can remove exactly that
 * entry.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductCommitCommentImageBinding
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ItemProductCommitCommentImageVModel(path: String) : BaseViewModel<BindingView<ItemProductCommitCommentImageBinding>>() {

    var path = path
    var deleteCallback: Callback<ItemProductCommitCommentImageVModel>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_product_commit_comment_image
    }

    override fun onViewAttached(itemView: View?) {

    }

    fun actionDelete():View.OnClickListener{
        return object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Does nothing until an owner sets deleteCallback.
                deleteCallback?.call(this@ItemProductCommitCommentImageVModel)
            }
        }
    }

}
