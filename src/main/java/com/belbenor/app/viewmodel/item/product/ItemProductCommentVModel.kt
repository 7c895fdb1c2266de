/*
 * Turns one EvaluateEntity into display fields for a product review row. The constructor copies
 * avatar, name, message, first property value, photo paths and formatted date into observables
 * once, so later changes to the entity are not reflected. When the view attaches, the star rating
 * is set read-only and, if any photos remain, a thumbnail grid view model is bound into the header
 * slot. Diff comparison uses the entity itself, so the row counts as unchanged exactly when the
 * entities are equal.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductCommentBinding
import com.belbenor.app.entity.response.PhotoEntity
import com.belbenor.app.entity.response.evaluate.EvaluateEntity
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.viewmodel.item.common.ItemThumbImagesVModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import io.galvafen.utils.util.CollectionUtils

class ItemProductCommentVModel(
        evaluate: EvaluateEntity,
        maxLine: Int = Integer.MAX_VALUE,
        showImages: Boolean = true
) : BaseViewModel<BindingView<ItemProductCommentBinding>>(), DiffComparable<EvaluateEntity> {

    var showBottomLine = ObservableBoolean(true)

    var avatar = ObservableField<String>()
    var name = ObservableField<String>()
    var date = ObservableField<String>()
    var comment = ObservableField<String>()
    var properties = ObservableField<String>()
    var evaluate = evaluate
    var images: List<String> = listOf()
    var showImageGroup = ObservableBoolean(false)
    var maxLine = maxLine

    private var imagesVModel: ItemThumbImagesVModel? = null

    init {
        avatar.set(evaluate.userAvatar)
        name.set(getUserName())
        comment.set(evaluate.message)
        properties.set(getPropertiedValue(evaluate))
        images = getCommentPhotos(evaluate)
        // Visible only when showImages is true and at least one non-empty photo path remains; this
        // flag drives visibility only, since bindImagesVModel checks images on its own.
        showImageGroup.set(if (!showImages) false else if (images.isEmpty()) false else true)
        date.set(TimeHelper.formatLocalDate(evaluate.updatedAt))
    }

    /**
     * 获取带属性的评价
     */
    private fun getPropertiedValue(evaluate: EvaluateEntity): String {
        val properties = evaluate.properties
        if (CollectionUtils.isEmpty(properties))
            return ""
        // Only the first property is shown; a null valueContent yields an empty string.
        val property = properties.first()
        return property.valueContent ?: ""
    }

    /**
     * 获取用户昵称
     */
    private fun getUserName(): String? {
        val userNickname = evaluate.userNickname
        // Falls back to the phone field when the nickname is null or empty, so the result may
        // itself be null.
        return if (userNickname.isNullOrEmpty()) evaluate.phone else userNickname
    }

    override fun getDiffCompareObject(): EvaluateEntity {
        return evaluate
    }

    override fun isDataEquals(entity: EvaluateEntity?): Boolean {
        return entity == evaluate
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_product_comment
    }

    override fun onViewAttached(itemView: View?) {
        initRatingBar()
        bindImagesVModel()
    }

    private fun bindImagesVModel() {
        // Created only for non-empty images; with none, imagesVModel stays null and nothing is
        // bound.
        if (!images.isEmpty()) {
            imagesVModel = ItemThumbImagesVModel(context, images)
        }
        if (imagesVModel != null)
            ViewModelBinder.bind(view.binding.headerBinding, this, imagesVModel)
    }

    /**
     * 初始化评星
     */
    private fun initRatingBar() {
        // star must be non-null; its integer value becomes the displayed rating.
        view.binding.ratingBar!!.setRating(evaluate.star!!.toFloat())
        //当前不能操作
        view.binding.ratingBar!!.setIsIndicator(true)
    }

    /**
     * 获得评论图片
     */
    private fun getCommentPhotos(entity: EvaluateEntity): List<String> {
        val photos: List<PhotoEntity> = entity.photos
        if (CollectionUtils.isEmpty(photos))
            return listOf()
        val newPhotos = ArrayList<String>()
        photos.forEach {
            val picPath = it.picPath
            // Entries with a null or empty picPath are dropped, e.g. three photos with one blank
            // path give two URLs.
            if (!picPath.isNullOrEmpty())
                newPhotos.add(it.picPath!!)
        }
        return newPhotos
    }

}
