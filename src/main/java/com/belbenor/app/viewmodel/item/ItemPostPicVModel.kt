/*
 * Holds one picked image or video in the post's media list. It exposes a remove click that passes
 * this item back through callback. It builds a displayable image address from imagePath. For list
 * diffing it uses imagePath as the identity and equality key.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import framework.core.common.interfaces.callback.Callback
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.PostPicBinding

/**
 * 描述:帖子图片item
 */
class ItemPostPicVModel constructor(var callback: Callback<ItemPostPicVModel>) : BaseViewModel<BindingView<PostPicBinding>>(), DiffComparable<String> {

  // 是否是视频
  var isVideo: Boolean = false
  // 图片地址
  var imagePath = ""
  var videoPath = ""
  var image = ""
  /**
   * 初始化
   */
  private fun init() {
    // Paths that already start with the imagePath prefix are kept as they are; any other path gets
    // the image prefix in front. Runs only from onViewAttached, so image stays empty until a view
    // is bound.
    image = if (imagePath.startsWith(getString(R.string.str_imagePath_prefix))) imagePath else getString(R.string.str_image_prefix) + imagePath
  }

  /**
   * 删除的点击事件
   */
  fun actionRemove() = View.OnClickListener {
    // Hands this item to the owner, which decides how to remove it from the list.
    callback.call(this)
  }

  /**
   * Two items with the same imagePath count as the same entry even when videoPath differs.
   */
  override fun getDiffCompareObject() = imagePath

  override fun getItemLayoutId() = R.layout.item_post_pic

  override fun isDataEquals(data: String?): Boolean {
    return imagePath == data
  }

  override fun onViewAttached(view: View?) {
    init()
  }
  /**
   * 根据path是否http来判断
   */
  fun isHttPath(): Boolean {
    // Uses the same prefix test as init, so it is true exactly when image equals imagePath
    // unchanged.
    return imagePath.startsWith(getString(R.string.str_imagePath_prefix))
  }
}
