/*
 * Wraps one information entry as an article item. The constructor fills observable cover,
 * like-count, avatar and nickname fields. A click opens the detail screen for the entry's id.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemArticleBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import core.databinding.BaseViewModel
import app.ui.base.BindingView

/**
 * @Description: 文章Item
 */
class ItemArticleVModel(var informationEntity: InformationEntity) :
    BaseViewModel<BindingView<ItemArticleBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_article
    }

    var url = ObservableField<String>()
    /**
     * likeCount is turned into text once, at construction. Later changes to the entity do not
     * reach this field.
     */
    var like = ObservableField<String>(informationEntity.likeCount.toString())
    var avatar = ObservableField<String>(informationEntity.author.avatar)
    var nickname = ObservableField<String>(informationEntity.author.nickname)

    init {
        // Without a thumbnail the first photo is used as cover
        val entity = if (informationEntity.thumbnail.url.isNullOrEmpty()) {
            informationEntity.photoUrls.first()
        } else {
            informationEntity.thumbnail
        }
        // Whichever branch was taken, the cover field gets that object's url: the thumbnail's when
        // it is non-empty, otherwise the first photo's.
        url.set(entity.url)
    }

    fun actionEnterInformation(): View.OnClickListener {
        return View.OnClickListener {
            InformationDetailsActivity.start(context, informationEntity.id)
        }
    }

    override fun onViewAttached(view: View?) {

    }
}
