/*
 * Builds and maintains the shopping cart page as a refreshable list. A refresh fetches the cart
 * and a page of hot products together and sorts cart rows into delivery channels plus invalid and
 * sold-out groups. Each group is laid out as header, product rows, an optional settlement row and
 * a divider. Per-channel maps keyed by CartChannelType hold those rows and a SelectManager for
 * each settleable channel, so later selection, quantity and delete actions can find, update or
 * remove the right rows. Each user action calls the cart service first, changes local state only
 * on success, then broadcasts a refresh event; receiving that event marks the page for reload on
 * the next resume, and login and logout events reload or clear the list.
 */
package com.belbenor.app.viewmodel.page.shoppingcart

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.databinding.ItemShoppingCartProductInvalidBinding
import com.belbenor.app.entity.request.AdvanceOrderParam
import com.belbenor.app.entity.request.FeeParam
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.SkuParam
import com.belbenor.app.entity.request.ProductCountParam
import com.belbenor.app.entity.request.SelectItemParam
import com.belbenor.app.entity.request.SelectParam
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.entity.response.cart.CartEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.enumerate.AppStatus
import com.belbenor.app.enumerate.CartChannelType
import com.belbenor.app.helper.KeyboardWatchHelper
import com.belbenor.app.helper.choose
import com.belbenor.app.helper.lazy.LazyHelperProvider
import com.belbenor.app.helper.lazy.LazyLoadHelper2
import com.belbenor.app.helper.lazy.LazyLoadHelper
import com.belbenor.app.module.impl.CartModuleImpl
import com.belbenor.app.module.impl.ChargesModuleImpl
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.order.SubmitOrderActivity
import com.belbenor.app.view.dialog.ConfirmDialog
import com.belbenor.app.viewmodel.item.common.ItemCounterVModel
import com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemBaseShoppingCartVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductInvalidVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductSoldOutVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartProductVModel
import com.belbenor.app.viewmodel.item.shoppingcart.ItemShoppingCartSettleAccountsVModel
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import framework.core.common.interfaces.callback.BiCallback
import framework.core.common.interfaces.callback.Callback3
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import app.page.list.TextViewModel
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxList
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxTransformers
import io.galvafen.rx.bus.RxBus
import io.galvafen.rx.select.SelectManager
import io.galvafen.utils.util.CollectionUtils
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

/**
 * Description:购物车界面
 */
class PageShoppingCartVModel(var isActivity: Boolean) : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>(), LazyLoadHelper, LazyHelperProvider, KeyboardWatchHelper.OnSoftKeyBoardChangeListener {

    /** 是否需要在onResume方法刷新购物车 **/
    private var isResumeRefresh = false

    /**
     * Created on first access with this page as its owner; onResumeRefreshShoppingCart resets its
     * loaded flag so that the next performLazyLoad call runs the load again.
     */
    override val lazyHelper: LazyLoadHelper2 by lazy { LazyLoadHelper2(this) }

    /**包含商品的渠道集合*/
    private var channelMap: LinkedHashMap<CartChannelType, ItemDeliveryChannelVModel> = LinkedHashMap()

    /** 购物车内的所有产品集合，包含有效与无效的产品，区别在于获取集合的key **/
    private var productMap: LinkedHashMap<CartChannelType, MutableList<ItemBaseShoppingCartVModel<*>>> = LinkedHashMap()

    /** SelectManager所建立的集合，管理每个渠道下商品的选择状态 **/
    private var selectManagerMap: LinkedHashMap<CartChannelType, SelectManager<ItemBaseShoppingCartVModel<*>>> = LinkedHashMap()

    /** 商品结算 模块集合 **/
    private var settleAccountMap: LinkedHashMap<CartChannelType, ItemShoppingCartSettleAccountsVModel> = LinkedHashMap()

    /** 分割线 **/
    private var dividerMap: LinkedHashMap<CartChannelType, BaseViewModel<*>> = LinkedHashMap()

    /** 推荐商品数据 **/
    private var everybodyVModel: ItemEverybodyBuysVModel? = null

    /** 商品参数 **/
    private var productQueryMap = HashMap<String, String>()

    /** Dispose集合 **/
    private var disposables: ArrayList<Disposable> = ArrayList()


    /**
     * Watches the soft keyboard of the activity that is current at construction time; onDestroy
     * releases it before the base teardown runs.
     */
    private var watchHelper: KeyboardWatchHelper


    /**
     * Runs at construction, so the three bus subscriptions exist before any data loads; each one
     * is bound to this model's lifecycle and kept in compositeDisposable.
     */
    init {
        watchHelper = KeyboardWatchHelper.create(AppManager.currentActivity(), this)
        subRefreshProductToCartRxBus()
        subLoginRxBus()
        subLogoutRxBus()

    }


    /**
     * 计算选择商品的费用
     * @param param 结算需要传递的参数
     * @param settleAccountsVModel 结算订单选择渠道的VModel
     *
     */
    private fun chargesProductFee(param: FeeParam, settleAccountsVModel: ItemShoppingCartSettleAccountsVModel) {
        // Asks the fee service for the totals of the given SKUs and shows a loading dialog while
        // the request runs. Null responses and responses with a null result are dropped, so the
        // settlement row keeps its previous fee in that case. The dialog is dismissed in
        // doOnComplete.
        ChargesModuleImpl.getInstance()
                .orderFee(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    // Writes the new totals into the settlement row of the channel that asked,
                    // then broadcasts the cart refresh event.
                    settleAccountsVModel.updateFee(it)
                    sendRefreshShoppingCartBus()
                }

                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--chargesProductFee--"))
                .addTo(compositeDisposable)

    }

    /**
     * 取消订阅选择集合的监听
     */
    private fun disposeSelectListProperty() {
        // Called before each rebuild so that the selection listeners of the previous
        // SelectManagers stop recounting channels that are about to be replaced.
        if (disposables.isEmpty())
            return
        for (disposable in disposables) {
            if (disposable.isDisposed)
                continue
            disposable.dispose()
        }
        // Cleared so the next build's observeSelectListProperty calls start from an empty list;
        // the same disposables also stay registered in compositeDisposable.
        disposables.clear()
    }

    /**
     * 筛选购物车数据
     */
    private fun filtrateCartData(cartEntities: MutableList<CartEntity>) {
        // Destructures ShoppingCartResult in declaration order: settleable channels, then invalid
        // items, then sold-out items. Adapter order follows the calls below, so valid channels
        // come first, then the invalid group, then the sold-out group.
        val (cartMaps, invalidCarts, soldOutCarts) = sortShoppingCarts(cartEntities)

        // 处理可正常结算商品集合
        handlerValidCartData(cartMaps)

        // 处理失效的商品数据
        handlerInvalidCartData(CartChannelType.CHANNEL_INVALID, invalidCarts)

        // 处理无货的商品数据
        handlerInvalidCartData(CartChannelType.CHANNEL_SOLD_OUT, soldOutCarts)
    }


    /**
     * 获取一键购物的参数
     */
    private fun getAdvanceOrderParam(channelType: CartChannelType): AdvanceOrderParam {
        // Builds the order request from the channel's currently selected rows; an unknown channel
        // gives empty lists. Cart ids and SKUs are appended in the same loop, so index i of
        // cartIds matches index i of skus.
        val selectManager = selectManagerMap[channelType]
        val items = selectManager?.selectedItems?.get()
        val cartIds: ArrayList<Int> = arrayListOf()
        val skuList: ArrayList<SkuParam> = arrayListOf()
        items?.forEach {
            // Only full product rows are added to a channel's SelectManager by
            // getProductCartVModels, so this cast holds for selected items; a cart entity without
            // an id throws at the !! below.
            val selectHelper = (it as ItemShoppingCartProductVModel)
            cartIds.add(selectHelper.getFinalCartEntity().id!!)
            skuList.add(selectHelper.getSkuParam())
        }
        return AdvanceOrderParam(cartIds = cartIds, skus = skuList)
    }

    /**
     * 获取类型
     */
    private fun getCartChannelTypeList(cartMaps: LinkedHashMap<CartChannelType, MutableList<CartEntity>>?, type: CartChannelType): MutableList<CartEntity> {
        // Throws IllegalStateException with this message when the map is null. Otherwise it
        // returns the existing list for the type or inserts a new empty one, so the first item of
        // a channel fixes that channel's position in the LinkedHashMap.
        checkNotNull(cartMaps) { "validCartMaps cannot  be  null!!!" }
        return cartMaps[type]
                ?: mutableListOf<CartEntity>().apply { cartMaps[type] = this }
    }

    /**
     * 获取购物车商品的集合数据
     */
    private fun getCartProductObs(): Observable<MutableList<CartEntity>> = CartModuleImpl.getInstance().getCartProducts().map { it.toMutableList() }


    /**
     * 获取购物车结算VModel
     */
    private fun getCartSettleAccountsVModel(channelType: CartChannelType): ItemShoppingCartSettleAccountsVModel {
        // Each settleable channel gets its own settlement row; pressing settle opens order
        // submission for the channel the row reports in channelTypes.
        return ItemShoppingCartSettleAccountsVModel(channelType).apply {
            settleCallback = object : Callback<ItemShoppingCartSettleAccountsVModel> {
                override fun call(t: ItemShoppingCartSettleAccountsVModel) {
                    toSubmitOrderActivity(t.channelTypes)
                }
            }
        }

    }

    /**
     * 获取购物车结算渠道的选择状态参数
     */
    fun getChanelSelectParams(channelType: CartChannelType, isSelectAll: Boolean?): SelectItemParam {
        // Builds one SelectParam per row of the channel in productMap order; a channel with no
        // rows gives an empty item list.
        val items: MutableList<SelectParam> = arrayListOf()
        productMap[channelType]?.forEach { vModel ->
            val selected = (isSelectAll != null).choose(isSelectAll, vModel.selectHelper.selected.get()!!) as Boolean
            // A row whose cart entity has no id throws a NullPointerException at the !! here.
            val selectParams = SelectParam(id = vModel.cartEntity.id!!, isSelected = selected)
            items.add(selectParams)
        }
        return SelectItemParam(items = items)
    }


    /**
     * 获取产品渠道VModel
     * @param type 渠道类型
     *
     */
    private fun getChannelVModel(type: CartChannelType, selectManager: SelectManager<ItemBaseShoppingCartVModel<*>>): ItemDeliveryChannelVModel {
        // The header's checkbox property is seeded from isAllSelected before getProductCartVModels
        // adds this channel's rows to the manager.
        val selectProperty = RxProperty(selectManager.isAllSelected())
        val channelVModel = ItemDeliveryChannelVModel(type, selectProperty)
        channelVModel.selectAllCallback = object : BiCallback<CartChannelType, Boolean> {
            override fun call(channelType: CartChannelType, old: Boolean) {
                // The requested state is the inverse of the header's current selectAll value.
                // Example: header unchecked gives isSelectAll true, and every row of the channel
                // is then sent as selected.
                val isSelectAll = !channelVModel.selectAll.get()!!
                val selectItemParam = getChanelSelectParams(channelType, isSelectAll)
                updateSelectAllItemState(isSelectAll, selectManager, selectItemParam)
            }
        }
        return channelVModel
    }

    /**
     * 删除item的回调
     */
    private fun getDeleteItemAction(): Callback<ItemBaseShoppingCartVModel<*>> {
        // Every row type shares this callback, so deleting always goes through the confirmation
        // dialog first.
        return object : Callback<ItemBaseShoppingCartVModel<*>> {
            override fun call(vModel: ItemBaseShoppingCartVModel<*>) {
                showConfirmDeleteDialog(vModel)
            }

        }
    }

    /**
     * A new divider instance per channel, because removeProductItem later removes each channel's
     * divider from the adapter by identity.
     */
    private fun getDividerVModel(): BaseViewModel<*> =
            ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_10), R.color.color_efefef)


    /**
     * 购物车空数据的VModel状态
     */
    private fun getEmptyCartVModel(): BaseViewModel<*> =
            TextViewModel.Builder()
                    .setBackgroundRes(R.color.white)
                    .setTextSize(R.dimen.font_12)
                    .setTextColorRes(R.color.color_252525)
                    .setPaddingTop(R.dimen.dp_25)
                    .setGravity(Gravity.CENTER)
                    .width(-1)
                    .setText(getString(R.string.str_shopping_cart_empty))
                    .setPaddingBottomRes(R.dimen.dp_25)
                    .build()

    /**
     * Title row placed directly above the recommendation block built in handlerRecommendData.
     */
    private fun getEveryoneBuyTitleVModel(): TextViewModel {
        return TextViewModel.Builder()
                .setText(getString(R.string.str_everyone_buy))
                .setTextColorRes(R.color.color_252525)
                .setTextSize(R.dimen.font_16)
                .textStyle(Typeface.BOLD)
                .setPaddingTop(R.dimen.dp_16)
                .setPaddingBottomRes(R.dimen.dp_16)
                .setPaddingStart(R.dimen.dp_12)
                .setBackgroundRes(R.color.white)
                .width(-1)
                .setDrawableStart(R.drawable.ic_everyone_buy)
                .setDrawablePadding(R.dimen.dp_5)
                .build()
    }

    /**
     * 获取推荐商品
     */
    private fun getHotProductList() {
        // Loads the next page of hot products for load-more. Empty pages are dropped, and so is
        // every page when no recommendation block was built during the last refresh, since there
        // is no row to append it to. toggleEmptyView runs on completion.
        getHotProductObs()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.filterEmpty<MutableList<ProductEntity>>())
                .filter { everybodyVModel != null }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    everybodyVModel?.run {
                        updateRecommendData(it)
                    }
                }
                .doOnComplete { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getHotProductList--"))
                .addTo(compositeDisposable)
    }

    /**
     * 获取热门商品的集合
     */
    private fun getHotProductObs(): Observable<MutableList<ProductEntity>> {
        // Reads the page number and page size from pageHelper through getProductQueryMap at the
        // moment this observable is built.
        return ProductModuleImpl.getInstance()
                .getProductList2(this, arrayOf(), getProductQueryMap())
    }

    /**
     * 获取渠道商品VModel集合
     */
    private fun getProductCartVModels(channelType: CartChannelType, carts: List<CartEntity>): List<BaseViewModel<*>> {
        // Builds one settleable channel block and registers its parts in the channel maps. The
        // returned order is header, each product row, settlement row, divider. Example: a channel
        // with two products gives five rows.
        val types: MutableList<BaseViewModel<*>> = ArrayList()
        // 初始化SelectManager集合数据
        val selectManager = SelectManager<ItemBaseShoppingCartVModel<*>>()
        // A fresh manager per channel on each build; the previous one is dropped when handlerData
        // clears the maps.
        selectManagerMap[channelType] = selectManager

        //渠道title栏
        val channelVModel = getChannelVModel(channelType, selectManager)
        channelMap[channelType] = channelVModel

        //渠道产品列表
        val productListVModel = getProductListVModel(channelType, carts)
        productMap[channelType] = productListVModel

        // 渠道结算VM
        val chargesVModel = getCartSettleAccountsVModel(channelType)
        settleAccountMap[channelType] = chargesVModel

        //渠道分割线
        val dividerVModel = getDividerVModel()
        dividerMap[channelType] = dividerVModel

        // 将渠道Title栏、产品列表、结算、分割线 添加至集合中
        types.apply {
            add(channelVModel)
            addAll(productListVModel)
            add(chargesVModel)
            add(dividerVModel)

        }

        // 监听selectManager内的集合变化，刷新商品信息
        selectManager.addItems(productListVModel)
        observeSelectListProperty(channelType, selectManager.selectedItems)
        return types
    }

    /**
     * 获取失效商品VModel
     */
    private fun getProductInvalidVModel(cartEntity: CartEntity): ItemBaseShoppingCartVModel<BindingView<ItemShoppingCartProductInvalidBinding>> {
        // Invalid rows get only the delete callback; they have no selection, quantity or fee
        // callbacks.
        return ItemShoppingCartProductInvalidVModel(CartChannelType.CHANNEL_INVALID, cartEntity)
                .apply {
                    deleteCallback = getDeleteItemAction()
                }

    }

    /**
     * 获取产品列表
     */
    private fun getProductListVModel(channelType: CartChannelType, carts: List<CartEntity>): MutableList<ItemBaseShoppingCartVModel<*>> {
        // Keeps the input order of carts, which is the order the cart service returned within this
        // channel.
        val types: MutableList<ItemBaseShoppingCartVModel<*>> = ArrayList()
        carts.forEach { cartEntity ->
            val productVModel = getProductVModel(channelType, cartEntity)
            types.add(productVModel)
        }
        return types
    }

    /**
     * 获取推荐商品参数
     */
    private fun getProductQueryMap(): HashMap<String, String> {
        // Clears and refills the one shared map on every call, so a caller holding an earlier
        // result sees the new values. Example: next page 2 and page size 10 give page=2, size=10
        // and is_hot_product=true.
        productQueryMap.run {
            clear()
            put("page", pageHelper.nextPage().toString())
            put("size", pageHelper.pageSize().toString())
            put("is_hot_product", true.toString())
        }
        return productQueryMap
    }

    /**
     * 获取售空商品VModel
     */
    private fun getProductSoldOutVModel(cartEntity: CartEntity): ItemBaseShoppingCartVModel<BindingView<ItemShoppingCartProductInvalidBinding>> {
        // Same as the invalid row builder, but with the sold-out row type and channel.
        return ItemShoppingCartProductSoldOutVModel(CartChannelType.CHANNEL_SOLD_OUT, cartEntity)
                .apply {
                    deleteCallback = getDeleteItemAction()
                }

    }

    /**
     * 获取渠道商品VModel
     * @param channelType 配送渠道
     * @param cartEntity 购物车商品数据
     *
     */
    private fun getProductVModel(channelType: CartChannelType, cartEntity: CartEntity): ItemShoppingCartProductVModel =
            ItemShoppingCartProductVModel(channelType, cartEntity).apply {
                // Wires the row's callbacks back into this page; each one captures channelType so
                // that later updates target the right channel maps.
                deleteCallback = getDeleteItemAction()
                countChangeCallback = object : Callback3<String, String, ItemCounterVModel> {
                    override fun call(old: String, new: String, t: ItemCounterVModel) {
                        // this@apply is the product row itself, passed so the request can read its
                        // cart id.
                        updateProductCount(channelType, this@apply, old, new, t)
                    }

                }
                selectCallback = object : Callback<ItemShoppingCartProductVModel> {
                    override fun call(productVModel: ItemShoppingCartProductVModel) {
                        // Sends the inverse of the row's current state; the local state is toggled
                        // only after the server accepts it, in updateSelectItemState. A null
                        // selection or null cart id throws here.
                        val selectParams = arrayListOf(SelectParam(id = productVModel.cartEntity.id!!, isSelected = !productVModel.selectHelper.selected.get()!!))
                        updateSelectItemState(SelectItemParam(items = selectParams), productVModel)
                    }

                }
                chargesProductFeeCallback = object : BiCallback<CartChannelType, ItemShoppingCartProductVModel> {
                    override fun call(channelType: CartChannelType, productVModel: ItemShoppingCartProductVModel) {
                        // Forwards the row's fee request to updateProductSelectFee, which returns
                        // early for unselected rows.
                        updateProductSelectFee(channelType, productVModel)
                    }
                }

            }

    /**
     * 获取渠道选项集合中的商品数量总数
     */
    private fun getSelectChannelProductCount(items: List<ItemBaseShoppingCartVModel<*>>?): Long {
        // Returns 0 for a null or empty list; otherwise sums the counter value of each selected
        // row, not the number of rows. Example: selected rows with counts 2 and 3 give 5.
        if (items.isNullOrEmpty()) {
            return 0
        }
        var totalCount = 0L
        items.forEach {
            val finalProductVModel = it as ItemShoppingCartProductVModel
            totalCount += finalProductVModel.itemCounterVModel.countNumber.toLong()
        }
        return totalCount
    }


    /**
     * 获取选中商品的费用参数
     */
    private fun getSelectProductFeeParam(channelType: CartChannelType): FeeParam {
        // Collects the SKUs of rows whose selection is true; a null selection counts as
        // unselected. It is only called for channels that have a settlement row, and their rows
        // are all full product rows, so the cast holds.
        val productVModels = productMap[channelType]
        val param = ArrayList<SkuParam>()
        productVModels?.forEach {
            val productVModel = it as ItemShoppingCartProductVModel
            if (it.selectHelper.selected.get() != null && it.selectHelper.selected.get()!!) {
                param.add(productVModel.getSkuParam())
            }
        }
        return FeeParam(skus = param)
    }

    /**
     * 处理购物车集合数据
     */
    private fun handlerCartListData(cartEntities: MutableList<CartEntity>) {
        // An empty list shows a single placeholder row instead of channel blocks.
        if (CollectionUtils.isEmpty(cartEntities)) {
            adapter.add(getEmptyCartVModel())
        } else {
            filtrateCartData(cartEntities)
        }
    }

    /**
     * 进行列表数据的clear和数据的add、refresh操作
     */
    private fun handlerData(it1: MutableList<CartEntity>, it2: MutableList<ProductEntity>) {
        // 清空adapter内的数据
        adapter.clear()
        // All five maps are emptied together with the adapter, so they only describe rows
        // currently in the list. channelMap, productMap and dividerMap cover every shown group,
        // while selectManagerMap and settleAccountMap cover only settleable channels.
        channelMap.clear()
        productMap.clear()
        selectManagerMap.clear()
        settleAccountMap.clear()
        dividerMap.clear()
        // 处理购物车数据
        handlerCartListData(it1)

        // 处理推荐商品数据
        handlerRecommendData(it2)

        // 强制刷新列表
        adapter.notifyDataChanged()
        // 更新所有渠道的已选择商品数量
        updateAllChannelSelectCartCount()
    }

    /**
     * 处理失效数据
     * @param channelType 渠道分类
     */
    private fun handlerInvalidCartData(channelType: CartChannelType, cartList: List<CartEntity>) {
        // Invalid and sold-out groups get a header whose select-all state is fixed at false, their
        // rows and a divider. They have no SelectManager or settlement row, so they never take
        // part in counts or fees.
        if (cartList.isEmpty()) {
            return
        }
        // 标题
        val titleVModel = ItemDeliveryChannelVModel(channelType, RxProperty(false))
        channelMap[channelType] = titleVModel

        //产品列表
        val productVModels = cartList.map {
            newInvalidProductVModel(channelType, it)
        }.toMutableList()
        productMap[channelType] = productVModels

        //分割线
        val dividerVModel = getDividerVModel()
        dividerMap[channelType] = dividerVModel
        // 添加
        adapter.run {
            add(titleVModel)
            addAll(productVModels)
            add(dividerVModel)

        }

    }


    /**
     * 处理推荐商品数据
     */
    private fun handlerRecommendData(recommendList: MutableList<ProductEntity>) {
        if (CollectionUtils.isNotEmpty(recommendList)) {
            // Only created when the refresh returned recommendations; getHotProductList appends
            // later pages into this instance.
            everybodyVModel = ItemEverybodyBuysVModel(recommendList)
            adapter.run {
                add(getEveryoneBuyTitleVModel())
                add(everybodyVModel)
            }

        }
    }

    /**
     * 处理购物车可结算数据
     */
    private fun handlerValidCartData(cartMaps: LinkedHashMap<CartChannelType, MutableList<CartEntity>>) {
        // Iterates in the LinkedHashMap's insertion order, so channels appear in the order their
        // first item appeared in the cart response.
        cartMaps.forEach {
            val productCartVModels = getProductCartVModels(it.key, it.value)
            adapter.addAll(productCartVModels)
        }
    }

    /**
     * new新的无效商品VModel
     */
    private fun newInvalidProductVModel(channelType: CartChannelType, cartEntity: CartEntity): ItemBaseShoppingCartVModel<*> =
            when (channelType) {
                // Sold-out rows get their own row type; every other channel value passed here gets
                // the invalid row type.
                CartChannelType.CHANNEL_SOLD_OUT -> getProductSoldOutVModel(cartEntity)
                else -> getProductInvalidVModel(cartEntity)
            }

    /**
     * 订阅SelectManager内部的数据监听，刷新商品的显示数量
     */
    private fun observeSelectListProperty(channelType: CartChannelType, items: RxList<ItemBaseShoppingCartVModel<*>>) {
        // skip(1) ignores the list's first emission; each later change recounts this channel's
        // selected quantity and fee on the main thread. The subscription is kept both in
        // compositeDisposable and in disposables, the latter so that disposeSelectListProperty can
        // end it at the next rebuild.
        items.skip(1).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { updateChannelSelectCartCount(channelType) }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observeSelectListProperty--"))
                .addTo(compositeDisposable)
                .run { disposables.add(this) }

    }

    /**
     * 懒加载后是否需要进行resume刷新购物车界面
     */
    private fun onResumeRefreshShoppingCart() {
        // Only acts when a refresh event has arrived since the last broadcast from this page.
        // Resetting the loaded flag lets performLazyLoad run again, and the flag is cleared before
        // the reload starts.
        if (isResumeRefresh) {
            lazyHelper.setLoaded(false)
            isResumeRefresh = false
            lazyHelper.performLazyLoad()
        }
    }

    /**
     * 删除购物车商品
     */
    private fun postDeleteCartProduct(vModel: ItemBaseShoppingCartVModel<*>) {
        // Deletes the entry on the server and removes its row locally only after a non-null
        // response, so a failed request leaves the list unchanged.
        CartModuleImpl.getInstance()
                .deleteCartProduct2(IdsParam(arrayListOf(vModel.cartEntity.id.toString())))
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(RxFilters.filterNotNull())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    removeProductItem(vModel)
                    // Runs after removal; if the whole channel block was removed, settleAccountMap
                    // no longer has it and no fee request is made.
                    updateChannelSelectCartCount(vModel.channelType)
                    sendRefreshShoppingCartBus()
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--postDeleteCartProduct--"))
                .addTo(compositeDisposable)


    }

    /**
     * 加载或刷新购物车集合数据
     */
    private fun refreshCartList() {
        // Waits for both the cart request and the hot-product request. The zipper runs on the main
        // thread because both sources are observed there, and it drops old selection listeners
        // before handlerData rebuilds every row. If either request fails, nothing is rebuilt and
        // only the empty view is toggled.
        Observable.zip(getCartProductObs().observeOn(AndroidSchedulers.mainThread()),
                getHotProductObs().observeOn(AndroidSchedulers.mainThread()),
                BiFunction<MutableList<CartEntity>, MutableList<ProductEntity>, Unit> { t1, t2 ->
                    disposeSelectListProperty()
                    handlerData(t1, t2)
                })
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { toggleEmptyView() }
                .doOnError { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--refreshCartList--"))
                .addTo(compositeDisposable)
    }

    /**
     * 删除adapter中的item
     */
    private fun removeItemVModel(vModel: BaseViewModel<*>?) {
        // Does nothing for null or for a row that is no longer in the adapter, so removing parts
        // of an already removed channel has no effect.
        if (vModel == null) return

        if (!adapter.contains(vModel)) return
        adapter.remove(vModel, true)
    }

    /**
     * 删除产品item
     */
    private fun removeProductItem(vModel: ItemBaseShoppingCartVModel<*>) {
        // Removes the row from productMap, the adapter and the channel's SelectManager; invalid
        // and sold-out rows have no manager, so that step is skipped for them.
        val channelType = vModel.channelType
        val products = productMap[channelType]
        val selectManager = selectManagerMap[channelType]
        // 删除这个产品
        products?.remove(vModel)
        removeItemVModel(vModel)
        selectManager?.removeItems(listOf(vModel))

        // 如果产品列表为空，即删除了所有商品
        // 删除该渠道下的渠道标题、结算、分割线、产品集合
        if (CollectionUtils.isEmpty(products)) {
            // Removing the last product of a channel also removes its header, settlement row and
            // divider; selectManagerMap keeps its entry until the next refresh.
            val channelTitleVModel = channelMap[channelType]
            val chargesVModel = settleAccountMap[channelType]
            val dividerVModel = dividerMap[channelType]

            // 并移除集合内的所属条目集合
            productMap.remove(channelType)
            channelMap.remove(channelType)
            settleAccountMap.remove(channelType)
            dividerMap.remove(channelType)

            removeItemVModel(channelTitleVModel)
            removeItemVModel(chargesVModel)
            removeItemVModel(dividerVModel)

        }
        // productMap also holds the invalid and sold-out groups, so the placeholder appears only
        // when no group of any kind remains. It is inserted at position 0, ahead of the
        // recommendation rows.
        if (productMap.isEmpty()) {
            //    当前购物车界面无商品数据
            adapter.add(0, getEmptyCartVModel())
            adapter.notifyDataSetChanged()
        }
        sendRefreshShoppingCartBus()
    }

    /**
     * 发送刷新购物车数据的订阅消息
     */
    private fun sendRefreshShoppingCartBus() {
        // Broadcasts an empty payload on the refresh tag that this page also listens to.
        // isResumeRefresh is reset after sending, so with synchronous delivery the page's own
        // broadcast does not schedule a reload on resume.
        RxBus.getDefault().send("", "refresh_shopping_cart")
        isResumeRefresh = false
    }

    /**
     * 显示确认删除商品的提示
     */
    private fun showConfirmDeleteDialog(vModel: ItemBaseShoppingCartVModel<*>) {
        // Only the right button's callback is set; tapping it starts the delete request.
        val dialog = ConfirmDialog(context,
                getString(R.string.str_delete_cart_product_hint),
                getString(R.string.str_cancel),
                getString(R.string.str_confirm),
                null,
                rightCall = object : Callback<View> {
                    override fun call(view: View) {
                        postDeleteCartProduct(vModel)
                    }

                })
        dialog.show()
    }

    /**
     * 将购物车数据分类整理
     */
    private fun sortShoppingCarts(cartEntities: MutableList<CartEntity>): ShoppingCartResult {
        // Rows without a sku are dropped entirely, because the delivery channel comes from
        // sku.expressType. Example: A (channel X), B (sold out), C (channel Y), D (channel X) give
        // validCartMaps {X:[A,D], Y:[C]} and soldOutCarts [B].
        val validCartMaps: LinkedHashMap<CartChannelType, MutableList<CartEntity>> = linkedMapOf()
        val invalidCarts: ArrayList<CartEntity> = arrayListOf()
        val soldOutCarts: ArrayList<CartEntity> = arrayListOf()

        cartEntities
                .filter { it.sku != null }  //依赖sku来分类渠道产品
                .forEach { cartEntity ->
                    val import = AppStatus.Converter.INSTANCE.fromValue(cartEntity.appStatus)
                    // INVALID and SELL_OUT rows go to their own lists and every other status is
                    // grouped by channel; a row of another status with a null expressType throws
                    // at the !! below.
                    when (import) {
                        AppStatus.INVALID -> invalidCarts.add(cartEntity)
                        AppStatus.SELL_OUT -> soldOutCarts.add(cartEntity)
                        else -> {
                            // 配送类型
                            val expressType: CartChannelType = CartChannelType.Lookup.fromValue(cartEntity.sku!!.expressType!!)
                            getCartChannelTypeList(validCartMaps, expressType).add(cartEntity)
                        }
                    }

                }

        return ShoppingCartResult(validCartMaps, invalidCarts, soldOutCarts)

    }

    /**
     * 登录订阅
     */
    private fun subLoginRxBus() {
        // On the phoneLogin event, waits 200 ms and then reloads on the main thread; lazyLoadData
        // still checks the login state before refreshing.
        RxBus.getDefault()
                .receiveEvent(UserEntity::class.java, "phoneLogin")
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    lazyLoadData()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subLoginRxBus--"))
                .addTo(compositeDisposable)

    }

    /**
     * 登出订阅
     */
    private fun subLogoutRxBus() {
        // Empties the visible list on logout. It runs on whichever thread sends the event, and the
        // channel maps keep their entries until the next refresh.
        RxBus.getDefault()
                .receiveEvent(String::class.java, "rx_event_logout_account")
                .doOnNext {
                    adapter.clear()
                    adapter.notifyDataSetChanged()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subLoginRxBus--"))
                .addTo(compositeDisposable)
    }

    /**
     * 刷新购物车界面订阅
     */
    private fun subRefreshProductToCartRxBus() {
        // Only marks the page; the reload itself waits for onResume.
        RxBus.getDefault()
                .receiveEvent(String::class.java, "refresh_shopping_cart")
                .doOnNext { isResumeRefresh = true }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subRefreshProductToCartRxBus--"))
                .addTo(compositeDisposable)
    }

    /**
     * 前往确认订单界面
     * @param channelType 渠道
     *
     */
    private fun toSubmitOrderActivity(channelType: CartChannelType) {
        // Builds the parameters from the channel's selection at tap time and passes them to the
        // order screen under the key data.
        val param = getAdvanceOrderParam(channelType)
        view.context.startActivity<SubmitOrderActivity>("data" to param)
    }

    /**
     * 更新所有渠道的已选择的商品数量
     */
    private fun updateAllChannelSelectCartCount() {
        // Runs after each rebuild; channels without a settlement row, such as the invalid and
        // sold-out groups, are skipped inside updateChannelSelectCartCount, so one fee request
        // goes out per settleable channel.
        if (channelMap.isEmpty()) {
            return
        }
        channelMap.forEach {
            updateChannelSelectCartCount(it.key)
        }

    }

    /**
     * 更新渠道选项中商品状态
     */
    private fun updateChannelSelectCartCount(channelType: CartChannelType) {
        // Recounts the selected quantity and requests a new fee for one channel; nothing happens
        // for a channel that has no settlement row.
        val selectManager = selectManagerMap[channelType]
        val items = selectManager?.selectedItems?.get()
        // 已选中的商品数量
        val selectCount = getSelectChannelProductCount(items)
        //更新选项中商品数量
        val channelVModel = settleAccountMap[channelType]
        channelVModel?.run {
            updateSelectCount(selectCount)
            val feeParam = getSelectProductFeeParam(channelType)
            chargesProductFee(feeParam, this)
        }

    }

    fun updateProductCount(channelType: CartChannelType, productVModel: ItemShoppingCartProductVModel, old: String, new: String, itemCounterVModel: ItemCounterVModel) {
        // new must parse as an Int, otherwise toInt throws before the request is built. The
        // counter shows new only after success and is set back to old on error; the loading dialog
        // is dismissed on completion.
        CartModuleImpl.getInstance().updateProductCount2(ProductCountParam(count = new.toInt(), id = productVModel.cartEntity.id))
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    itemCounterVModel.updateCounter(new)
                    updateChannelSelectCartCount(channelType)
                    // 刷新购物车数据
                    sendRefreshShoppingCartBus()
                }
                .doOnError { itemCounterVModel.updateCounter(old) }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }

                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateProductCount--"))
                .addTo(compositeDisposable)
    }

    /**
     * 更新产品状态后计算费用
     * @param channelType 选中的渠道类型
     * @param productVModel 选中的产品
     *
     */
    private fun updateProductSelectFee(channelType: CartChannelType, productVModel: ItemShoppingCartProductVModel) {
        //选中状态下
        if (!productVModel.selectHelper.isSelected())
            // An unselected row does not contribute to the fee, so no request is needed.
            return
        // 更新下方结算模块费用
        val settleVModel = settleAccountMap[channelType]
        settleVModel?.run {
            chargesProductFee(getSelectProductFeeParam(channelType), this)
        }
    }

    /**
     * 更新渠道中商品的全选状态
     * @param isSelectAll 是否将渠道的选择状态更改为全选
     * @param selectManager 选择管理器，维护选择集合
     *
     */
    fun updateSelectAllItemState(isSelectAll: Boolean, selectManager: SelectManager<ItemBaseShoppingCartVModel<*>>, param: SelectItemParam) {
        // Sends the selection state of every row in the channel, then selects or deselects all
        // rows in the local manager only after the request succeeds.
        CartModuleImpl.getInstance()
                .updateCartSelect2(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(view.context, R.string.loading) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The local state follows the requested value, not a value read back from the
                    // response.
                    if (isSelectAll)
                        selectManager.selectAll()
                    else
                        selectManager.deselectAll()

                    //数据更新，发送订阅
                    sendRefreshShoppingCartBus()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateItemSelect--"))
                .addTo(compositeDisposable)
    }

    /**
     * 更新单个item的选择状态
     */
    private fun updateSelectItemState(param: SelectItemParam, vModel: ItemShoppingCartProductVModel?) {
        // Same request as select-all, but for one row and without a loading dialog; on success the
        // row's own state is toggled locally to match what was sent.
        CartModuleImpl.getInstance()
                .updateCartSelect2(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    vModel?.selectHelper?.toggleSelected()
                    sendRefreshShoppingCartBus()
                }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateItemSelect--"))
                .addTo(compositeDisposable)
    }

    /**
     * Builds the header with a bold title, plus a back button when the page is shown as an
     * activity. Otherwise, on API 23 and above, a white spacer of status-bar height is bound into
     * the container before the header.
     */
    override fun initHeader(container: ViewGroup?) {
        super.initHeader(container)
        val builder = HeaderConfig.HeaderConfigBuilder().apply {
            setBackgroundColor(R.color.white)
            setTitleItem(HeaderItem.HeaderItemTextBuilder(getString(R.string.str_shopping_bag)).apply {
                setTextColor(R.color.color_252525)
                textSize(R.dimen.font_16)
                setTextStyle(Typeface.BOLD)

            })
            if (isActivity) {
                // context must be an Activity here, or the cast throws.
                setLeftItem(HeaderItem.HeaderItemBuilder(context as Activity).apply { setIcon(R.drawable.ic_back) })
            } else if (Build.VERSION.SDK_INT >= 23) {
                // 状态栏高度的占位
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
                ViewModelBinder.bind(container, this@PageShoppingCartVModel, ItemVerticalDividerVModel(statusBarHeight, R.color.white))
            }

        }.build()
        ViewModelBinder.bind(container, this, builder)
    }

    override fun keyBoardHide(keyboardHeight: Int) {

        // Ignores keyboard events while the page is not attached; otherwise redraws every row once
        // the keyboard closes.
        if (!isAttach)
            return
        adapter.notifyDataSetChanged()
    }

    /**
     * Nothing is done when the keyboard opens.
     */
    override fun keyBoardShow(keyboardHeight: Int) {
    }

    override fun lazyLoadAfter() {
        // Uses the LazyLoadHelper implementation of this method.
        super<LazyLoadHelper>.lazyLoadAfter()
    }

    override fun lazyLoadBefore() {
        // Uses the LazyLoadHelper implementation of this method.
        super<LazyLoadHelper>.lazyLoadBefore()

    }

    /**
     * Loads only for a logged-in user; otherwise the list stays as it is.
     */
    override fun lazyLoadData() {
        if (LocalUser.getInstance().isLoggedIn) {
            // 获取数据
            onRefresh()
        }

    }

    override fun onDestroy() {
        // Releases the keyboard watcher before the base teardown.
        watchHelper.release()
        super.onDestroy()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Load-more only fetches further hot products; cart rows are untouched.
        getHotProductList()
    }

    override fun onRefresh() {
        // Rebuilds the whole page, discarding the current rows and selection managers.
        super.onRefresh()
        //获取数据
        refreshCartList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads here only when a refresh event was received since this page's last own
        // broadcast.
        onResumeRefreshShoppingCart()

    }

    override fun onViewAttached(view: View?) {
        // As an activity the page loads once its view is attached; in other hosts, loading is left
        // to the lazy-load path.
        if (isActivity) {
            // 以Activity形式打开时直接加载数据
            lazyLoadData()
        }
    }

    /**
     * Result of sortShoppingCarts; filtrateCartData's destructuring relies on this component
     * order.
     */
    data class ShoppingCartResult(
            val validCartMaps: LinkedHashMap<CartChannelType, MutableList<CartEntity>>,
            val invalidCarts: MutableList<CartEntity>,
            val soldOutCarts: MutableList<CartEntity>)

}
