/*
 * Turns an InformationEntity into observable fields for an information card: a cover image, an
 * author avatar and name, and the content. A click opens the details screen for the entity's id.
 * Diff support hands out the entity and compares it with equals.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemJapaneseTideInfoBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import io.galvafen.utils.util.CollectionUtils

class ItemJapaneseTideInfoVModel(var informationEntity: InformationEntity = InformationEntity()) :
    BaseViewModel<BindingView<ItemJapaneseTideInfoBinding>>(),
    DiffComparable<InformationEntity>{
    var cover = ObservableField<String>()
    var avatar = ObservableField<String>()
    var name = ObservableField<String>()
    var content = ObservableField<String>()

    /**
     * The fields are filled once at construction, so assigning a new informationEntity later does
     * not refresh them.
     */
    init {
        initTideData()
    }

    private fun initTideData() {
        val author = informationEntity.author
        // Uses the first photo when photoUrls has any. Otherwise it falls back to the thumbnail,
        // which may itself be null, leaving the cover null.
        val entity = if (CollectionUtils.isNotEmpty(informationEntity.photoUrls)) informationEntity.photoUrls[0] else informationEntity.thumbnail
        cover.set(entity?.url)
        val nickname = author.nickname
        // An empty or null nickname falls back to the author's phone.
        name.set(if (nickname.isNullOrEmpty()) author.phone else author.nickname)
        avatar.set(author.avatar)
        content.set(informationEntity.content)
    }

    fun actionTideInfo():View.OnClickListener = View.OnClickListener {
      // An entity with an empty id opens nothing.
      if (informationEntity.id.isEmpty()){
          return@OnClickListener
      }
        InformationDetailsActivity.start(context, informationEntity.id)
    }

    override fun getDiffCompareObject(): InformationEntity = informationEntity

    override fun isDataEquals(data: InformationEntity?): Boolean = data == informationEntity

    override fun getItemLayoutId(): Int = R.layout.item_japanese_tide_info
    override fun onViewAttached(view: View?) {}

}
