/*
 * Selectable list item for a collected information article. It passes the edit-mode flag to
 * ItemBaseSelectVModel and uses ivCollect as the selection status view. Display is delegated to an
 * ItemTideJapanCardVModel, built once in init with a callback that opens the article's details
 * screen. Each attach binds that card into the included layout. Diffing compares InformationEntity
 * values.
 */
package com.belbenor.app.viewmodel.item.mine.collect

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCollectTideJapanBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.view.activity.information.InformationDetailsActivity
import com.belbenor.app.viewmodel.item.base.ItemBaseSelectVModel
import com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel
import io.galvafen.rx.RxProperty
import framework.core.common.interfaces.callback.Callback
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemCollectTideJapanVModel(editMode: RxProperty<Boolean>,
                                 var informationEntity: InformationEntity) :
        ItemBaseSelectVModel<BindingView<ItemCollectTideJapanBinding>,ItemCollectTideJapanVModel>(editMode),
        DiffComparable<InformationEntity> {
    private var tideJapanCardVModel: ItemTideJapanCardVModel

    init {
        tideJapanCardVModel = getTideJapanCardVModel()
    }

    /**
     * The callback reads this item's context when the card is clicked, not when it is built. It
     * starts InformationDetailsActivity with the clicked entity's id, which may differ from
     * informationEntity if the card passes a different entity.
     */
    private fun getTideJapanCardVModel(): ItemTideJapanCardVModel {
        return ItemTideJapanCardVModel(informationEntity, object : Callback<InformationEntity> {
            override fun call(t: InformationEntity) {
                InformationDetailsActivity.start(context, t.id)
            }
        })
    }

    override fun getDiffCompareObject(): InformationEntity {
        return informationEntity
    }

    override fun getItemLayoutId() = R.layout.item_collect_tide_japan

    /**
     * The base select class receives ivCollect as the view that shows selection state.
     */
    override fun getStatusView(): View {
        return view.binding.ivCollect
    }

    /**
     * Equality of the whole InformationEntity decides whether the diff treats the content as
     * unchanged.
     */
    override fun isDataEquals(t: InformationEntity?): Boolean {
        return informationEntity == t
    }

    override fun onViewAttached(view: View?) {
        // The card is bound to includeLayout, the include this layout names.
        ViewModelBinder.bind(
                this.view.binding.includeLayout,
                this,
                tideJapanCardVModel)
    }
}
