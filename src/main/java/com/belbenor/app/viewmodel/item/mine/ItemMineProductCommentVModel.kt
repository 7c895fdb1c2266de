/*
 * View model for one of the user's product reviews. Init copies reviewer, message, date, photo
 * paths and product details from the EvaluateEntity into observable fields once, before any view
 * exists. On attach it sets the rating bar from the star value and binds a thumbnail-images view
 * model into the included layout. List diffing compares items by EvaluateEntity equality, and the
 * same entity is the compare object.
 */
package com.belbenor.app.viewmodel.item.mine

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemMineProductCommentBinding
import com.belbenor.app.entity.response.evaluate.EvaluateEntity
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.viewmodel.item.common.ItemThumbImagesVModel
import io.galvafen.utils.util.CollectionUtils
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

/**
 * desc : 我的评价项
 */
class ItemMineProductCommentVModel(var evaluate: EvaluateEntity):  //评论
    BaseViewModel<BindingView<ItemMineProductCommentBinding>>(),
    DiffComparable<EvaluateEntity> {
    /**
     * Set from the first property's picPath when properties are present, otherwise from
     * productPic.
     */
    var productCover: ObservableField<String> = ObservableField()   //产品封面
    var productName: ObservableField<String> = ObservableField()    //产品名称
    var showBottomLine: ObservableBoolean = ObservableBoolean(true)   //是否显示底部分割线
    var avatar: ObservableField<String> = ObservableField()         //用户图像
    var name: ObservableField<String> = ObservableField()           //用户姓名
    var date: ObservableField<String> = ObservableField()           //评论时间
    var comment: ObservableField<String> = ObservableField()        //评论
    var properties: ObservableField<String> = ObservableField()

    /**
     * Created on the first attach that has photos, then reused on later attaches; it stays null
     * when there are no photos.
     */
    private var imagesVModel: ItemThumbImagesVModel? = null
    private var images: List<String> = emptyList()

    init {
        initItemData()
    }

    /**
     * Returns an empty list when CollectionUtils reports photos empty. Otherwise it drops entries
     * whose picPath is null or empty and keeps the rest in order, so three photos with one blank
     * path give two paths. The filter is why the non-null assertion in map holds.
     */
    private fun getCommentPhotos(entity: EvaluateEntity): List<String> {
        return if (CollectionUtils.isEmpty(entity.photos)) {
            emptyList()
        } else {
            entity.photos.filterNot {
                it.picPath.isNullOrEmpty()
            }.map {
                it.picPath!!
            }.toList()
        }
    }

    /**
     * Needs context and view, so it runs from onViewAttached and not from init. With no photos
     * nothing is created and nothing is bound to includedBinding.
     */
    private fun bindImagesVModel() {
        if (images.isNotEmpty() && imagesVModel == null) {
            imagesVModel = ItemThumbImagesVModel(
                    context,
                    images)
        }
        if (imagesVModel == null) return
        ViewModelBinder.bind(
                view.binding.includedBinding,
                this,
                imagesVModel)
    }

    /**
     * Called from init, so the observable fields hold their values before the first bind.
     */
    private fun initItemData() {
        avatar.set(evaluate.userAvatar)
        name.set(evaluate.userNickname)
        comment.set(evaluate.message)
        this.images = getCommentPhotos(evaluate)
        date.set(TimeHelper.formatDateOf(evaluate.createdAt))
        // Properties take priority over productPic for the cover.
        if (CollectionUtils.isEmpty(evaluate.properties)) {
            productCover.set(evaluate.productPic)
        } else {
            productCover.set(evaluate.properties.first().picPath)
        }
        productName.set(evaluate.productName)
    }

    override fun getItemLayoutId() = R.layout.item_mine_product_comment

    override fun onViewAttached(view: View?) {
        // The non-null assertion throws if the entity has no star value.
        this.view.binding
                .ratingBar
                .setRating(evaluate.star!!.toFloat())
        // Stops the rating bar from being cleared.
        this.view.binding
                .ratingBar
                .isClearRatingEnabled = false
        bindImagesVModel()
    }

    override fun isDataEquals(t: EvaluateEntity?): Boolean {
        return evaluate == t
    }

    override fun getDiffCompareObject(): EvaluateEntity {
        return evaluate
    }
}
