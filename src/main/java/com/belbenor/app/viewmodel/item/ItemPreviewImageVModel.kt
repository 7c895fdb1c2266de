/*
 * Shows one image in a zoomable preview that is scaled to fit the screen. A single tap closes the
 * current activity with a fade, so every page of the preview can dismiss it.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import framework.core.common.AppManager
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPreviewImageBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

/**
 * 描述:预览图片item
 */
class ItemPreviewImageVModel(var imgUrl: String) : BaseViewModel<BindingView<ItemPreviewImageBinding>>() {

  override fun getItemLayoutId() = R.layout.item_preview_image

  override fun onViewAttached(view: View?) {
    this.view.binding.run {
      imageView.displayType  = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
      // Reaches the binding through the outer view model because the run block's receiver is the
      // binding itself.
      this@ItemPreviewImageVModel.view.binding.imageView.setSingleTapListener(ImageViewTouch.OnImageViewTouchSingleTapListener{
        AppManager.currentActivity().apply {
          finish()
          overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
      })
    }
  }
}
