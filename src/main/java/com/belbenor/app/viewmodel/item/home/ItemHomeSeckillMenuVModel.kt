/*
 * A menu entry that holds no data. Its only behaviour is the listener from actionSeckillList,
 * which opens SeckillPrefectureActivity from the item's context without extras.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeSeckillMenuBinding
import com.belbenor.app.view.activity.SeckillPrefectureActivity
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import org.jetbrains.anko.startActivity

class ItemHomeSeckillMenuVModel : BaseViewModel<BindingView<ItemHomeSeckillMenuBinding>>() {

    override fun onViewAttached(view: View?) = Unit

    /**
     * Returns a new listener on each call.
     */
    fun actionSeckillList(): View.OnClickListener = View.OnClickListener {
        context.startActivity<SeckillPrefectureActivity>()
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_seckill_menu
}
