/*
 * Selectable list item for a collected special. It passes the edit-mode flag to
 * ItemBaseSelectVModel and uses iconView as the selection status view. The special's display comes
 * from an ItemSpecialVModel bound into includedBinding on each attach. Diffing compares
 * SpecialEntity values.
 */
package com.belbenor.app.viewmodel.item.mine.collect

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.CollectSpecialBinding
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.viewmodel.item.base.ItemBaseSelectVModel
import com.belbenor.app.viewmodel.item.common.ItemSpecialVModel
import io.galvafen.rx.RxProperty
import core.databinding.ViewModelBinder
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemCollectSpecialVModel(editMode: RxProperty<Boolean>,
                               var specialEntity: SpecialEntity):
        ItemBaseSelectVModel<BindingView<CollectSpecialBinding>,ItemCollectSpecialVModel>(editMode),
        DiffComparable<SpecialEntity> {
    private var specialVModel: ItemSpecialVModel

    init {
        // Built once per item and rebound on every attach, so rebinding reuses the same inner
        // model.
        specialVModel = ItemSpecialVModel(specialEntity)
    }

    override fun getDiffCompareObject(): SpecialEntity {
        return specialEntity
    }
    override fun getItemLayoutId()= R.layout.item_collect_special

    /**
     * The base select class receives iconView as the view that shows selection state.
     */
    override fun getStatusView(): View {
        return view.binding.iconView
    }

    override fun onViewAttached(view: View?) {
        ViewModelBinder.bind(
                this.view.binding.includedBinding,
                this,
                specialVModel)
    }

    /**
     * Equality of the whole SpecialEntity decides whether the diff treats the content as
     * unchanged.
     */
    override fun isDataEquals(t: SpecialEntity?): Boolean {
        return t==specialEntity
    }



}
