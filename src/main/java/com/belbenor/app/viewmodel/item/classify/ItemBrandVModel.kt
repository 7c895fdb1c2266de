/*
 * Binds one brand to a list row: the cover image field is filled from the brand's logo path, and
 * tapping the row opens the brand detail screen for that brand. For list diffing, the whole entity
 * is the comparison key, and two rows hold the same data when their entities are equal.
 */
package com.belbenor.app.viewmodel.item.classify

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemBrandBinding
import com.belbenor.app.entity.response.BrandEntity
import com.belbenor.app.view.activity.classify.BrandDetailActivity
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel

class ItemBrandVModel(var entity: BrandEntity) :
    BaseViewModel<BindingView<ItemBrandBinding>>(),
    DiffComparable<BrandEntity> {

    override fun getItemLayoutId(): Int = R.layout.item_brand

    /**
     * Read once from entity.logoPicPath when the row is built; assigning a new entity later does
     * not refresh it.
     */
    var brandCover = ObservableField(entity.logoPicPath)


    fun actionBrand(): View.OnClickListener {
        return View.OnClickListener {
            BrandDetailActivity.start(context, entity)
        }
    }

    override fun isDataEquals(entity: BrandEntity?): Boolean {
        return entity == this.entity
    }

    override fun getDiffCompareObject(): BrandEntity {
        return this.entity
    }

    override fun onViewAttached(view: View?) {
    }
}
