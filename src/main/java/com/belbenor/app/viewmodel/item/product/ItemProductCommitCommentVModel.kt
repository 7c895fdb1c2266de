/*
 * Holds one SKU's review entry: cover image, typed comment, star rating and an image picker bound
 * into the header slot on attach. Submission is two-step: createImageObs uploads the picked files
 * and emits a MediaEntity, and getProductEvaluateParam then builds the request. Request photos
 * come only from mediaEntity's urls, which this class never assigns, so the caller must store the
 * upload result there before building the request.
 */
package com.belbenor.app.viewmodel.item.product

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductCommitCommentBinding
import com.belbenor.app.entity.request.PhotoParam
import com.belbenor.app.entity.request.ProductEvaluateParam
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.module.impl.ProductModuleImpl
import com.willy.ratingbar.BaseRatingBar
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import io.reactivex.Observable

/**
 * @desc 商品评论提交viewmodel
 */
class ItemProductCommitCommentVModel(mContext: Context, skuEntity: SkuEntity) : BaseViewModel<BindingView<ItemProductCommitCommentBinding>>() {

    var skuEntity = skuEntity
    var productCover = ObservableField(skuEntity.productEntity?.majorPicPath ?: "")
    var comment = ObservableField<String>("")
    var mediaEntity: MediaEntity? = null
    var imagesVModel = ItemSelectImageViewGroupVModel(mContext)
    /**
     * Sent as the upload's string identifier, tying uploaded images to this SKU number.
     */
    var unique = skuEntity.number
    /**
     * Starts at 5 and changes only through the rating bar listener.
     */
    var star = 5f

    fun isCommentNotEmpty():Boolean{
        return !comment.get().isNullOrEmpty()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_product_commit_comment
    }

    override fun onViewAttached(itemView: View?) {
        initRatingBar()
        ViewModelBinder.bind(view.binding.includedHeader, this, imagesVModel)
    }

    private fun initRatingBar() {
        //最低一颗星以上才可以提交
        view.binding.ratingBar.setMinimumStars(1f)
        view.binding.ratingBar.setOnRatingChangeListener (object:BaseRatingBar.OnRatingChangeListener{
            override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                // Records every change, user or programmatic, so getProductEvaluateParam reads the
                // latest value.
                star = rating
            }
        })
    }

    fun createImageObs(): Observable<MediaEntity>? {
        // Returns null rather than an empty stream when nothing is picked, so callers must check
        // before subscribing.
        val selectImagePathList = imagesVModel.getImageFilePaths()
        if (selectImagePathList.isEmpty())
            return null
        return PhotoHelper.toMultipartParts(context, selectImagePathList)
                .flatMap { multipartParts ->
                    ProductModuleImpl.getInstance().uploadEvaluateImage(multipartParts.toMutableList(), unique.toString())
                }
    }

    fun getProductEvaluateParam(): ProductEvaluateParam {
        val param = ProductEvaluateParam()
        param.message = comment.get()
        param.skuNumber = skuEntity.number
        param.productNumber = skuEntity.productEntity?.number
        // Fractional ratings are truncated, e.g. 3.5 becomes 3.
        param.star = star.toInt()
        param.photos = getPhotosParam()
        return param
    }

    private fun getPhotosParam(): List<PhotoParam> {
        val params = mutableListOf<PhotoParam>()
        // Missing media or empty urls give an empty list, so the request carries no photos.
        if (mediaEntity == null)
            return listOf()
        if (mediaEntity?.urls?.isEmpty()!!)
            return listOf()
        mediaEntity!!.urls.forEach {
            params.add(PhotoParam(it))
        }
        return params
    }
}
