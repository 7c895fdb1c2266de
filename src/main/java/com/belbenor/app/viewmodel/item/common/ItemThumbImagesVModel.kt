/*
 * Shows a horizontal strip of image thumbnails inside a list, and opens a preview screen when one
 * is tapped. On the first attach, initImageVModels builds one ItemCommentImageVModel per URL in
 * images, in order, and records each in cacheVModels. Later attaches re-add those cached models
 * instead of building new ones. Each item's callback starts PreviewImageActivity with the whole
 * images list plus the tapped index, so the preview gets every image, not just one.
 */
package com.belbenor.app.viewmodel.item.common

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.page.list.RecyclerViewModel
import core.databinding.BaseViewModel
import com.belbenor.app.view.activity.PreviewImageActivity
import framework.core.common.interfaces.callback.Callback
import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper
import io.galvafen.utils.util.CollectionUtils
import org.jetbrains.anko.startActivity

class ItemThumbImagesVModel(
    context: Context,
    var images: List<String>
) : RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context) {
    /**
     * Holds the item models in the same order as images. Only initImageVModels fills it, and it
     * clears the list just before refilling.
     */
    private val cacheVModels = arrayListOf<BaseViewModel<*>>()

    init {
        // Horizontal and not reversed, so the first URL in images appears at the start of the
        // strip.
        layoutManager(LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false))
    }

    private fun addImageVModel() {
        // reuse the item view models built on an earlier attach
        if (CollectionUtils.isNotEmpty(cacheVModels)) {
            adapter.addAll(cacheVModels)
        } else {
            initImageVModels()
        }
        // Notifying after either branch covers both cases, because each one adds items to the
        // adapter.
        adapter.notifyDataSetChanged()
    }

    /**
     * The position is the index in images: for the URLs a, b and c, the item for b gets position
     * 1.
     */
    private fun getImageVModel(position: Int, imgUrl: String): BaseViewModel<*> {
        return ItemCommentImageVModel()
            .apply {
                this.position = position
                this.imgUrl = imgUrl
                this.callback = object : Callback<Int> {
                    override fun call(position: Int) {

                        // "data" carries the full list and "position" carries the index the item
                        // hands to its callback.
                        view.context.startActivity<PreviewImageActivity>(
                            "data" to images,
                            "position" to position
                        )
                    }

                }
            }
    }

    private fun initImageVModels() {
        // Clearing first means a rebuild cannot leave stale or duplicate models in the cache.
        cacheVModels.clear()
        images.forEachIndexed { index, imgUrl ->
            val itemImageVModel = getImageVModel(index, imgUrl)

            // Adding to the adapter and to the cache in the same loop keeps both lists in the same
            // order.
            adapter.add(itemImageVModel)
            cacheVModels.add(itemImageVModel)
        }
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        addImageVModel()
    }


}
