/*
 * Drives the My Orders block of the Mine page: an all-orders entry plus five menus (to pay, to
 * ship, to receive, to review and after-sale). The menu view models are built once with a shared
 * callback and bound into the binding's slots on every attach. The stored order counts are
 * observed from the first attach and copied into the four counted menus. A tapped menu reports its
 * order type to openMenu, which opens the order tabs on the matching tab or the after-sale screen,
 * each behind a login check.
 */
package com.belbenor.app.viewmodel.item.mine

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.MineOrderGroupBinding
import com.belbenor.app.entity.response.order.OrderCountEntity
import com.belbenor.app.repository.LocalOrderCount
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.order.AfterSaleOrderActivity
import com.belbenor.app.view.activity.order.AllOrderActivity
import com.belbenor.app.viewmodel.activity.order.AllOrderVModel.OderTabType
import com.belbenor.app.viewmodel.item.mine.ItemMineOrderMenuVModel.OrderMenuType
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * 我的订单：全部订单入口与待付款、待发货、待收货、待评价、售后菜单，菜单角标为各状态订单数量
 */
class ItemMineOrderGroupVModel : BaseViewModel<BindingView<MineOrderGroupBinding>>() {

    /**
     * Every menu reports its type, which doubles as its icon.
     */
    private val menuCallback = Callback<Int> { openMenu(it) }

    /**
     * menuCallback must stay declared above these fields. Kotlin runs property initializers from
     * top to bottom and newMenuVModel reads menuCallback, so moving it below would give every menu
     * a null callback.
     */
    private val payingVModel = newMenuVModel(R.string.str_unpaid, OrderMenuType.ORDER_STAY_PAY)
    private val shippingVModel = newMenuVModel(R.string.str_wait_delivery, OrderMenuType.ORDER_STAY_SHIPMENTS)
    private val receivingVModel = newMenuVModel(R.string.str_wait_for_receiving, OrderMenuType.ORDER_WAIT_DELIVERY)
    private val reviewVModel = newMenuVModel(R.string.str_wait_comment, OrderMenuType.ORDER_STAY_COMMENT)
    private val afterSaleVModel = newMenuVModel(R.string.str_after_sale, OrderMenuType.ORDER_AFTER_SCALE)

    /**
     * A row is bound again each time it is recycled; the counts are observed from the first bind
     * only.
     */
    private var observing = false

    override fun getItemLayoutId(): Int = R.layout.item_mine_order_group

    override fun onViewAttached(view: View?) {
        val binding = this.view.binding
        ViewModelBinder.bind(binding.payingItem, this, payingVModel)
        ViewModelBinder.bind(binding.shippingItem, this, shippingVModel)
        ViewModelBinder.bind(binding.receivingItem, this, receivingVModel)
        ViewModelBinder.bind(binding.reviewItem, this, reviewVModel)
        // The after-sale menu goes into the binding's waitingItem slot.
        ViewModelBinder.bind(binding.waitingItem, this, afterSaleVModel)
        if (!observing) {
            observing = true
            observeOrderCount()
        }
    }

    private fun newMenuVModel(textRes: Int, orderType: Int): ItemMineOrderMenuVModel {
        return ItemMineOrderMenuVModel(textRes, orderType).apply {
            // Every menu shares one callback, so openMenu tells them apart only by orderType.
            callback = menuCallback
        }
    }

    /**
     * 各状态订单数量；售后没有数量
     */
    private fun observeOrderCount() {
        LocalOrderCount.getInstance()
            .orderCount
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { setOrderCount(it) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeOrderCount--"))
            .addTo(compositeDisposable)
    }

    private fun setOrderCount(count: OrderCountEntity) {
        // Each menu shows one field of the entity; the to-review menu takes successCount.
        payingVModel.count.set(count.paymentIncompleteCount)
        shippingVModel.count.set(count.deliverIncompleteCount)
        receivingVModel.count.set(count.receiveIncompleteCount)
        reviewVModel.count.set(count.successCount)
    }

    private fun openMenu(orderType: Int) {
        // Maps the menu type to an order tab; for example, ORDER_WAIT_DELIVERY opens
        // TAB_ORDER_SHIPPED. A type with no branch does nothing.
        when (orderType) {
            OrderMenuType.ORDER_STAY_PAY -> startAllOrder(OderTabType.TAB_ORDER_WAIT_PAY)
            OrderMenuType.ORDER_STAY_SHIPMENTS -> startAllOrder(OderTabType.TAB_ORDER_STAY_SHIPMENTS)
            OrderMenuType.ORDER_WAIT_DELIVERY -> startAllOrder(OderTabType.TAB_ORDER_SHIPPED)
            OrderMenuType.ORDER_STAY_COMMENT -> startAllOrder(OderTabType.TAB_ORDER_WAIT_COMMENT)
            // After-sale has no tab and opens its own screen, but still only from inside the login
            // check.
            OrderMenuType.ORDER_AFTER_SCALE -> LocalUser.getInstance().requireLogin {
                view.context.startActivity<AfterSaleOrderActivity>()
            }
        }
    }

    /**
     * 全部订单
     */
    fun actionAllOrder() = View.OnClickListener {
        startAllOrder(OderTabType.TAB_ORDER_ALL)
    }

    /**
     * Opens the order tabs on the given tab; orders need a login.
     */
    private fun startAllOrder(tab: OderTabType) {
        // The intent is built inside the block, so it is created only when requireLogin runs that
        // block.
        LocalUser.getInstance().requireLogin {
            // The tab is read back with getParcelableExtra, so it goes in as a Parcelable (the
            // enum is also Serializable).
            val intent = Intent(view.context, AllOrderActivity::class.java)
                .putExtra("data", tab as Parcelable)
            view.context.startActivity(intent)
        }
    }
}
