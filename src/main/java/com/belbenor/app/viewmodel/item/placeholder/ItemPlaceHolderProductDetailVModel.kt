/*
 * Skeleton screen for the product detail page. On attach it binds three freshly built child view
 * models into included layouts of its binding, with this VM as parent. The children are a tide
 * section showing two placeholder info items without the view-all entry, a bold "everyone buy"
 * title row, and the six-item brand goods placeholder grid. The helper methods create a new child
 * each time they are called.
 */
package com.belbenor.app.viewmodel.item.placeholder

import android.graphics.Typeface
import android.view.View
import app.page.list.TextViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemPlaceHolderProductDetailBinding
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback

/**
 * <p>
 * 骨架屏
 * 「商品详情」
 *
 */
class ItemPlaceHolderProductDetailVModel : BaseViewModel<BindingView<ItemPlaceHolderProductDetailBinding>>() {
    /**
     * Builds a full-width (width -1) white row with bold font_16 text in color_252525 and a
     * leading ic_everyone_buy icon spaced by dp_5. Padding is dp_16 at start and top and dp_12 on
     * the right; no bottom padding is set.
     */
    private fun getEveryoneBuyTitleVModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_everyone_buy))
                .setTextColorRes(R.color.color_252525)
                .setTextSize(R.dimen.font_16)
                .textStyle(Typeface.BOLD)
                .setPaddingStart(R.dimen.dp_16)
                .setPaddingTop(R.dimen.dp_16)
                .setPaddingRight(R.dimen.dp_12)
                .setBackgroundRes(R.color.white)
                .width(-1)
                .setDrawableStart(R.drawable.ic_everyone_buy)
                .setDrawablePadding(R.dimen.dp_5)
                .build()
    }

    /**
     * 获取日式潮牌的 VM
     * @return BaseViewModel<*>
     */
    private fun getPlaceHolderJapaneseTideVModel(): BaseViewModel<*> {
        return ItemJapaneseTideVModel().apply {
            // Turns showViewAll off for this placeholder section.
            showViewAll = false
            // Ignores the callback argument and adds two placeholders straight to the tide VM's
            // own adapter, then notifies it so they appear.
            addDataCallback = Callback {
                adapter.add(ItemPlaceHolderJapaneseTideInfoVModel())
                adapter.add(ItemPlaceHolderJapaneseTideInfoVModel())
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewAttached(view: View?) {
        ViewModelBinder.bind(this.view.binding.includedTide, this, getPlaceHolderJapaneseTideVModel())
        ViewModelBinder.bind(this.view.binding.includedOrder, this, getEveryoneBuyTitleVModel())
        // The brand goods grid goes into the includedHeader slot and is constructed with this VM's
        // context.
        ViewModelBinder.bind(this.view.binding.includedHeader, this, ItemPlaceHolderBrandGoodsVModel(context))

    }

    override fun getItemLayoutId(): Int = R.layout.item_place_holder_product_detail
}
