/*
 * Card for a special topic that shows its cover and title and opens the topic's detail screen with
 * the topic id when tapped; diffing compares the whole entity.
 */
package com.belbenor.app.viewmodel.item.common

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemSpecialBinding
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.view.activity.SpecialDetailActivity
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import core.adapter.diff.DiffComparable

class ItemSpecialVModel(
    var specialEntity: SpecialEntity,
    var bgRes: Int = R.drawable.bg_ffffff_radius_3dp
) : BaseViewModel<BindingView<ItemSpecialBinding>>(),
    DiffComparable<SpecialEntity> {
    override fun getItemLayoutId(): Int = R.layout.item_special
    override fun getDiffCompareObject(): SpecialEntity = specialEntity
    /**
     * Cover and title are copied once at construction, so replacing specialEntity later does not
     * change what is shown, while the click handler reads the current specialEntity.
     */
    var cover = ObservableField<String>(specialEntity.coverPicPath)
    var title = ObservableField<String>(specialEntity.title)
    var imagePadding = ObservableInt(0)

    override fun onViewAttached(view: View?) {

    }

    override
    fun isDataEquals(entity: SpecialEntity?): Boolean {
        return entity == specialEntity
    }

    fun actionSpecialDetail(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                SpecialDetailActivity.start(context, specialEntity.id)
            }

        }
    }


}
