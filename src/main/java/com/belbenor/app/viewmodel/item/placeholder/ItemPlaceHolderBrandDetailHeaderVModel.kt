/*
 * Skeleton placeholder for the brand page header. It shows a fixed scales-count line and, when its
 * view attaches, binds a Japanese-tide section holding two placeholder info items into the
 * header's included layout. The count text is built while the object is being constructed, so
 * getString and getColor are already called at that point.
 */
package com.belbenor.app.viewmodel.item.placeholder

import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import com.belbenor.app.databinding.ItemPlaceHolderBrandDetailHeaderBinding
import lib.text.span.Spanny

/**
 * <p>
 * 骨架屏
 * 「品牌」
 * Header ViewModel
 *
 */
class ItemPlaceHolderBrandDetailHeaderVModel : BaseViewModel<BindingView<ItemPlaceHolderBrandDetailHeaderBinding>>() {

    /**
     * Starts with the literal count "1000". The initializer runs during construction and does not
     * wait for attach.
     */
    var scalesCount = ObservableField<CharSequence>(getScaleCount("1000"))

    /**
     * Appends the product-scale label and then result. Only result gets the color_ce9d40 span, so
     * with "1000" the label stays plain and "1000" is tinted.
     */
    private fun getScaleCount(result: String): CharSequence {
        return Spanny()
                .append(getString(R.string.str_scales_product))
                .append(result, ForegroundColorSpan(getColor(R.color.color_ce9d40)))
    }


    /**
     * 获取日式潮牌的 VM
     * @return BaseViewModel<*>
     */
    private fun getPlaceHolderJapaneseTideVModel(): BaseViewModel<*> {
        return ItemJapaneseTideVModel().apply {
            // The callback receives the list to fill and adds two placeholder info items to it. No
            // notify call is made here.
            addDataCallback = Callback {
                it.add(ItemPlaceHolderJapaneseTideInfoVModel())
                it.add(ItemPlaceHolderJapaneseTideInfoVModel())
            }
        }
    }

    override fun onViewAttached(view: View?) {
        // Binds this VM as parent and a newly built tide VM into headerBinding. A fresh child is
        // created on every attach.
        ViewModelBinder.bind(this.view.binding.headerBinding, this, getPlaceHolderJapaneseTideVModel())
    }

    override fun getItemLayoutId(): Int = R.layout.item_place_holder_branch_detail_header
}
