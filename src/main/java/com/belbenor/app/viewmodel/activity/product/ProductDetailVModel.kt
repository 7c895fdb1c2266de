/*
 * Runs a product detail page built on a collapsing-toolbar, swipe-refresh base. It binds child
 * view models for the banner header, toolbar title, body list, footer and a shadow divider. It
 * then loads either an ordinary or a seckill product, chosen from the launch parameters, together
 * with a recommend list, and pushes the result into those children. The loaded product lives in
 * rxProductDetail, which the footer and title view models receive when they are built. The chosen
 * SKU lives in selectSkus, which the attribute dialog reads and updates. Footer buttons open that
 * dialog, and its confirm either opens order submission or adds the item to the cart.
 */
package com.belbenor.app.viewmodel.activity.product

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.belbenor.app.R
import com.belbenor.app.entity.request.AdvanceOrderParam
import com.belbenor.app.entity.request.AttributeParam
import com.belbenor.app.entity.request.CartParam
import com.belbenor.app.entity.request.ShareEntity
import com.belbenor.app.entity.request.SkuParam
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.PropertyEntity
import com.belbenor.app.entity.response.product.PropertyValueEntity
import com.belbenor.app.entity.response.product.SkusEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.enumerate.BuyWay
import com.belbenor.app.enumerate.GoodsType
import com.belbenor.app.enumerate.ProductStatus
import com.belbenor.app.enumerate.ShareType
import com.belbenor.app.helper.ShareHelper
import com.belbenor.app.helper.SkuSelector
import com.belbenor.app.module.impl.CartModuleImpl
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.module.impl.SeckillModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.order.SubmitOrderActivity
import com.belbenor.app.view.dialog.SelectProductAttributesDialog
import com.belbenor.app.view.dialog.ShareDialog
import com.belbenor.app.viewmodel.dialog.share.ShareDialogVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.product.ItemProductBannerHeaderVModel
import com.belbenor.app.viewmodel.item.product.ItemProductFooterVModel
import com.belbenor.app.viewmodel.item.product.ItemProductTitleVModel
import com.belbenor.app.viewmodel.item.product.ItemProductTitleVModel.MenuType
import com.belbenor.app.viewmodel.loading.LoadingProductDetailVModel
import com.belbenor.app.viewmodel.page.PageProductDetailListVModel
import app.page.list.CollapsingSwipeViewModel
import app.ui.binding.ToolbarBindingBase
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BaseView
import framework.core.common.interfaces.callback.Action2
import framework.core.common.interfaces.callback.BiCallback
import framework.core.common.interfaces.callback.Callback
import framework.core.util.toast.ToastUtils
import io.galvafen.http.entity.HttpResult
import io.galvafen.http.error.exception.ApiException
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxProperty
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.ColorHelper
import io.galvafen.utils.util.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

/**
 * 描述 产品详情viewModel
 *
 */
class ProductDetailVModel : CollapsingSwipeViewModel<BaseView<ToolbarBindingBase>>() {

  /**
   * 产品详情
   */
  private val rxProductDetail = RxProperty<ProductEntity>()
  /**
   * 购物车数量
   */
  private val cartCount = ObservableInt(0)
  /**
   * Assigned in initFooter. The banner countdown callback, the collect-status update and the
   * cart-count update all write into it, so they rely on initFooter having run first.
   */
  private lateinit var footerVModel: ItemProductFooterVModel
  /**
   * Created in initContent and read with safe calls in onOffsetChanged, so a null here only skips
   * the divider visibility changes.
   */
  private var dividerVModel: ItemVerticalDividerVModel? = null
  /**
   * 标题ViewModel
   */
  private lateinit var titleVModel: ItemProductTitleVModel
  /**
   * body列表ViewModel
   */
  private lateinit var listVModel: PageProductDetailListVModel
  /**
   * 头部Banner
   */
  private lateinit var bannerHeaderVModel: ItemProductBannerHeaderVModel

  /**
   * 选择的Sku信息
   */
  private var selectSkus: SkusEntity? = null

  /**
   * 产品 number
   */
  private var productNumber: String = ""
  /**
   * 秒杀产品 id
   */
  private var seckillProductId: String = ""

  /**
   * Filled from the seckill detail response and read by getShareUrl only for seckill goods.
   */
  private var seillProductUrl = ObservableField<String>()

  /**
   * 商品类型
   */
  private var goodsType = GoodsType.GENERAL_GOODS

  /**
   * When the banner countdown ends, the footer switches to the seckill-ended status without
   * reloading the page.
   */
  override fun initAppBarHeader(banner: ViewGroup?) {
    super.initAppBarHeader(banner)
    bannerHeaderVModel = ItemProductBannerHeaderVModel()
    bannerHeaderVModel.countDownEndCallback = Action2 {
      footerVModel.productStatus.set(ProductStatus.PRODUCT_SIGKILL_END)
    }
    ViewModelBinder.bind(banner, this, bannerHeaderVModel)
  }

  override fun initContent(container: ViewGroup?) {
    super.initContent(container)
    listVModel = PageProductDetailListVModel()
    ViewModelBinder.bind(container, this, listVModel)
    // Built after the list is bound and hidden at once; onOffsetChanged shows it only when the
    // toolbar is fully collapsed.
    initDividerElevationVModel()
  }

  override fun initToolbar(collapsingToolbarLayout: CollapsingToolbarLayout?, toolbar: Toolbar?) {
    titleVModel = getTitleViewModel()
    ViewModelBinder.bind(toolbar, this, titleVModel)
    // The icons start white, which matches the expanded state where onOffsetChanged computes a
    // blend fraction of 0.
    titleVModel.iconColor = getColor(R.color.white)
  }

  override fun initFooter(footer: ViewGroup?) {
    super.initFooter(footer)
    footerVModel = getProductFooterVModel()
    ViewModelBinder.bind(footer, this, footerVModel)
  }

  override fun onViewAttached(view: View?) {
    // Footer elevation stays off until onHandlerDetail or handlerProductInvalidStatus turns it
    // back on.
    setEnableFooterElevation(false)
    disableAppBarElevation()
    getProductDetail()
  }

  override fun onAttach() {
    initParam()
    // initParam runs before super.onAttach, so goodsType and seckillProductId are set before
    // getProductFooterVModel and getProductDetail read them.
    super.onAttach()
  }

  override fun onRefresh() {
    // The list's paging is reset before the reload, so the recommend list is fetched again from
    // its reset state.
    listVModel.pageHelper.pageReset()
    getProductDetail()
  }

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    super.onOffsetChanged(appBarLayout, verticalOffset)
    val totalScrollRange = appBarLayout!!.totalScrollRange
    // This is the collapse fraction. For example, with totalScrollRange 300 and verticalOffset
    // -150, abs is 0.5. The icons then blend halfway from white to black, the title and menu reach
    // half opacity, and the header fades to half opacity.
    val abs = Math.abs(verticalOffset.toFloat() / totalScrollRange)
    val color = ColorHelper.blendColor(abs, getColor(R.color.white), getColor(R.color.black))
    titleVModel.iconBackgroundAlpha = 1 - abs
    titleVModel.iconColor = color
    titleVModel.titleAlpha = abs
    titleVModel.menuViewAlpha = abs
    appBarHeaderContainer.alpha = 1 - abs
    // The divider is shown only at exactly 1 and hidden at any fraction in between. At exactly 0
    // its visibility is left as it was.
    if (abs == 1f) {
      StatusBarUtils.setDarkStatusBarText(view.activity)
      dividerVModel?.rootView?.visibility = View.VISIBLE
    } else if (abs == 0f) {
      StatusBarUtils.setLightStatusBarText(view.activity)
    } else {
      dividerVModel?.rootView?.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    updateCollectStatus()
    // Both refreshes run on every resume, so changes made on other screens show up on return.
    updateCartCount()
  }

  private fun initParam() {
    val activity = view.activity
    val intent = activity.intent
    val data = intent.data
    // A deep-link URI supplies id, number and type as query parameters, and a missing type falls
    // back to GENERAL_GOODS. Otherwise the same keys are read from intent extras, where type is
    // read without a fallback.
    if (data != null) {
      seckillProductId = data.getQueryParameter("id") ?: ""
      productNumber = data.getQueryParameter("number") ?: ""
      goodsType = GoodsType.Helper.fromValue(data.getQueryParameter("type") ?: GoodsType.GENERAL_GOODS.value)
    } else {
      seckillProductId = intent.getStringExtra("id") ?: ""
      goodsType = GoodsType.Helper.fromValue(intent.getStringExtra("type")!!)
      productNumber = intent.getStringExtra("number") ?: ""
    }
  }

  /**
   * 是否秒杀商品
   */
  private fun isSeckillGoods(): Boolean {
    return GoodsType.Helper.isSeckillType(goodsType)
  }

  /**
   * 更新收藏状态
   */
  private fun updateCollectStatus() {
    // Logged-out users get no request, and the footer keeps its current collect state.
    if (!LocalUser.getInstance().isLoggedIn) {
      return
    }
    // For a seckill product the number argument is empty and only seckillProductId identifies it;
    // see getProductNumber.
    val disposable = ProductModuleImpl.getInstance()
      .getCollectStatus2(getProductNumber(), seckillProductId)
      .observeOn(AndroidSchedulers.mainThread())
      .map { it.result }
      .doOnNext {
        footerVModel.updateCollectStatus(it)
      }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateCollectStatus--"))

    disposable.addTo(compositeDisposable)
  }
  /**
   * 产品number
   */
  private fun getProductNumber(): String {
    // For example, with seckillProductId "12" this returns "", and with an empty seckillProductId
    // it returns productNumber.
    return if (seckillProductId.isEmpty()) productNumber else ""
  }
  private fun getProductFooterVModel(): ItemProductFooterVModel {
    // The footer shares the same rxProductDetail and cartCount instances, and it captures the
    // seckill flag and id at creation.
    val footerVModel = ItemProductFooterVModel(isSeckillGoods(), rxProductDetail, cartCount)
    footerVModel.seckillId = seckillProductId
    // Each footer button opens the same dialog. Only the BuyWay differs, and
    // onChooseAttributesConfirm later routes on it.
    footerVModel.addToCartCallback = Callback { showAttributesDialog(BuyWay.BUY_ADD_CART) }
    footerVModel.buyingCallback = Callback { showAttributesDialog(BuyWay.BUY_GENERAL) }
    footerVModel.seckillCallback = Callback { showAttributesDialog(BuyWay.BUY_SECKILL) }
    return footerVModel
  }

  private fun getProductDetail() {
    if (isSeckillGoods()) {
      getSeckillProductDetail()
    } else {
      getCommonProductDetail()
    }
  }

  private fun getCommonProductDetail() {
    // zip waits for both the detail and the recommend list, so the page renders only when both
    // have arrived. If either fails, the whole load fails: the refresh spinner stops, and the
    // loading view stays up only for an invalid product (400), so a pull can try again.
    val disposable = Observable.zip(newProductDetailObservable().observeOn(AndroidSchedulers.mainThread()), listVModel.observableRecommendProduct().observeOn(AndroidSchedulers.mainThread()),
      BiFunction<HttpResult<ProductEntity>, List<ProductEntity>, Unit> { t1, t2 ->
        onHandlerDetail(t1.result, t2)
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete {
        // On completion the spinner stops and the loading view is hidden. The error path is
        // handled separately in handlerProductInvalidStatus.
        swipeRefreshLayout.isRefreshing = false
        hideLoading()
      }
      .doOnError { handlerProductInvalidStatus(it) }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getProductDetail--"))

    disposable.addTo(compositeDisposable)
  }

  private fun handlerProductInvalidStatus(error: Throwable) {
    swipeRefreshLayout.isRefreshing = false
    if (error is ApiException && error.code == 400) {
      // A 400 still restores footer elevation, which onViewAttached turned off.
      setEnableFooterElevation(true)
    } else {
      hideLoading()
    }
  }

  private fun getSeckillProductDetail() {
    // Same flow as getCommonProductDetail, except that the product comes from the seckill entity
    // and the detail is keyed by seckillProductId.
    val disposable = Observable.zip(newSeckillProductDetailObservable().observeOn(AndroidSchedulers.mainThread()), listVModel.observableRecommendProduct().observeOn(AndroidSchedulers.mainThread()),
      BiFunction<HttpResult<SeckillEntity>, List<ProductEntity>, Unit> { t1, t2 ->
        onHandlerDetail(t1.result.product, t2)
        // This runs after onHandlerDetail, so the countdown, footer and list get seckill state on
        // top of the freshly set product.
        onHandlerSeckillDetail(t1.result)
        // The share URL is stored here for getShareUrl to use later.
        seillProductUrl.set(t1.result.url)
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnComplete {
        swipeRefreshLayout.isRefreshing = false
        hideLoading()
      }
      .doOnError { handlerProductInvalidStatus(it) }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getSeckillProductDetail--"))

    disposable.addTo(compositeDisposable)
  }

  private fun newProductDetailObservable(): Observable<HttpResult<ProductEntity>> {
    // Ordinary products are fetched by productNumber only.
    return ProductModuleImpl.getInstance().getProductDetail2(productNumber)
  }

  private fun newSeckillProductDetailObservable(): Observable<HttpResult<SeckillEntity>> {
    return SeckillModuleImpl.getInstance().loadSeckillDetail(seckillProductId)
  }

  private fun onHandlerDetail(data: ProductEntity, recommend: List<ProductEntity>) {
    setEnableFooterElevation(true)
    bannerHeaderVModel.updateProductBanner(data.photos)
    // The SKU is selected first, because both updateSeckillProperty and the list update read it.
    selectSkus = SkuSelector.selectSku(data)
    val wrap = updateSeckillProperty(selectSkus, data)
    listVModel.updateProductList(data, selectSkus?.sku, recommend.toMutableList())
    // The product is published last, so footer and title observers see the version already
    // adjusted for seckill.
    rxProductDetail.set(wrap)
  }

  /**
   * This changes data in place and returns the same object. It changes nothing unless the goods
   * are seckill, a SKU is selected with a non-null seckillPrice, the product has properties and
   * the SKU has property ids.
   */
  private fun updateSeckillProperty(skusEntity: SkusEntity?, data: ProductEntity): ProductEntity {
    if (skusEntity == null) return data
    val propertyIds = skusEntity.propertyIds
    if (data.properties?.isNotEmpty() == true && !propertyIds.isNullOrEmpty()) {
      if (isSeckillGoods() && skusEntity.sku.seckillPrice != null) {
        data.properties = removeInvalidProperty(propertyIds, data.properties!!)
      }
      if (isSeckillGoods() && skusEntity.sku.seckillPrice != null) {
        data.skus = onWrapSeckillSkus(data.skus, skusEntity)
        // Total stock is replaced by the selected SKU's stock, so the page shows only what that
        // seckill SKU offers.
        data.sumStockCount = skusEntity.sku.stockCount
      }
    }
    return data
  }

  /**
   * 移除不在所选Sku属性id中的属性值
   */
  private fun removeInvalidProperty(propertyIds: List<Int>, properties: List<PropertyEntity>): List<PropertyEntity> {
    // Values are removed in place by casting each list to MutableList. For example, with
    // propertyIds [3, 7], a property with value ids 3 and 5 keeps only 3.
    for (i in 0 until properties.size) {
      val values = properties[i].values
      if (!values.isNullOrEmpty()) {
        val iterator = (values as MutableList<PropertyValueEntity>).iterator()
        while (iterator.hasNext()) {
          if (!propertyIds.contains(iterator.next().id)) {
            iterator.remove()
          }
        }
      }
    }
    return properties
  }

  /**
   * Each entry whose sku id matches the selected SKU gets the selected SKU's sku object, in place.
   * A null list is returned as is.
   */
  private fun onWrapSeckillSkus(skus: List<SkusEntity>?, skusEntity: SkusEntity): List<SkusEntity>? {
    if (skus == null) return skus
    for (item in skus) {
      if (item.sku.id == skusEntity.sku.id) {
        item.sku = skusEntity.sku
      }
    }
    return skus
  }

  private fun onHandlerSeckillDetail(data: SeckillEntity) {
    bannerHeaderVModel.updateSeckillProductCountDown(data)
    footerVModel.updateSeckillState(data)
    listVModel.updateSeckillInfo(data)
  }

  private fun initDividerElevationVModel() {
    // A 2dp strip with a bottom shadow drawable, added to the content container.
    dividerVModel = ItemVerticalDividerVModel(getDimensionPixelOffset(R.dimen.dp_2), R.drawable.shape_bg_shadow_black_bottom)
    ViewModelBinder.bind(contentContainer, this, dividerVModel)
    dividerVModel?.rootView?.visibility = View.GONE
  }

  private fun showAttributesDialog(buyWay: BuyWay) {
    // Does nothing until a detail load has set rxProductDetail.
    rxProductDetail.get()?.let {
      // The dialog starts from the current selectSkus. Changing the selection calls updateSkuInfo,
      // and confirming routes by buyWay.
      val model = SelectProductAttributesDialog.createAttributeModel(it, selectSkus, BiCallback<Dialog, AttributeParam> { dialog, t2 ->
        onChooseAttributesConfirm(buyWay, dialog, t2)
      }, Callback { updateSkuInfo(it) })
      SelectProductAttributesDialog.show(context, model)
    }
  }

  private fun getAdvanceOrderParam(param: AttributeParam): AdvanceOrderParam {
    return AdvanceOrderParam().apply {
      // seckillId is set only for seckill goods. Every order carries exactly one SkuParam built
      // from the dialog's count and sku number.
      if (isSeckillGoods()) seckillId = seckillProductId
      skus = mutableListOf<SkuParam>().apply {
        add(SkuParam(param.count, number = param.skuNumber))
      }
    }
  }

  /**
   * 确认更新商品属性
   */
  private fun onChooseAttributesConfirm(buyWay: BuyWay, dialog: Dialog, data: AttributeParam) {
    when (buyWay) {
      // BUY_ADD_CART, and any other value, falls through to adding to the cart.
      BuyWay.BUY_SECKILL, BuyWay.BUY_GENERAL -> onSubmitOrder(dialog, data)
      else -> addProductToCart(dialog, attributeToCartParam(data))
    }
  }

  private fun onSubmitOrder(dialog: Dialog, data: AttributeParam) {
    // The dialog is dismissed only after the order screen has been started.
    view.context.startActivity<SubmitOrderActivity>("data" to getAdvanceOrderParam(data))
    dialog.dismiss()
  }

  private fun addProductToCart(dialog: Dialog, cartParam: CartParam) {
    CartModuleImpl.addProductToCart(dialog, cartParam) {
      // In the completion callback the cart badge is refreshed, other screens are told through
      // RxBus with an empty payload, the user sees a toast and the dialog closes.
      updateCartCount()
      RxBus.getDefault().send("", "refresh_shopping_cart")
      ToastUtils.show(R.string.str_have_been_added)
      dialog.dismiss()
    }
  }

  /**
   * 更新购物车数量
   */
  private fun updateCartCount() {
    // Logged-out users keep whatever count the footer already shows.
    if (!LocalUser.getInstance().isLoggedIn) {
      return
    }
    val disposable = cartCountObs()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { footerVModel.cartCount.set(it.result) }
      .compose(LifecycleTransformers.bindLifecycle(this))
      .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--updateCartCount--"))

    disposable.addTo(compositeDisposable)
  }

  private fun cartCountObs(): Observable<HttpResult<Int>> {
    return CartModuleImpl.getInstance().getCartCount2()
  }

  private fun attributeToCartParam(attributeParam: AttributeParam): CartParam {
    return CartParam(attributeParam.count, attributeParam.id,
      attributeParam.productNumber,
      attributeParam.skuNumber,
      attributeParam.number, attributeParam.sku)
  }

  private fun updateSkuInfo(sku: SkusEntity?) {
    // A null SKU clears the selection but leaves the list's default SKU unchanged.
    this.selectSkus = sku
    sku?.let {
      listVModel.updateDefaultSku(sku.sku)
    }
  }

  private fun getTitleViewModel(): ItemProductTitleVModel {
    // The title shares rxProductDetail. Its share button opens the share dialog, and its menu
    // selects which section to scroll to.
    return ItemProductTitleVModel(rxProductDetail).apply {
      shareCallback = Callback { showShareDialog() }
      menuCallback = Callback { switchDetailPosition(it) }
    }
  }

  /**
   * 分享对话框
   */
  private fun showShareDialog() {
    val dialog = ShareDialog(context)
    val entity = newShareEntity()
    (dialog.viewModel as ShareDialogVModel).call = ShareHelper.instance.createShareAction(entity, this, ShareType.PRODUCTION)
    dialog.show()
  }

  /**
   * 切换详情点击之后position
   */
  private fun switchDetailPosition(it: ItemProductTitleVModel.MenuType) {
    // Product expands the app bar with animation. Detail, comment and recommend collapse it
    // without animation before the list scrolls to that section.
    when (it) {
      MenuType.MENU_PRODUCT -> {
        appBarLayout.setExpanded(true, true)
        listVModel.scrollProductPosition()
      }
      MenuType.MENU_DETAIL -> {
        appBarLayout.setExpanded(false, false)
        listVModel.scrollDetailPosition()
      }
      MenuType.MENU_COMMENT -> {
        appBarLayout.setExpanded(false, false)
        listVModel.scrollCommentPosition()
      }
      MenuType.MENU_RECOMMEND -> {
        appBarLayout.setExpanded(false, false)
        listVModel.scrollRecommendPosition()
      }
    }
  }

  /**
   * Supplies the product-detail-specific loading view that the base page shows while content
   * loads.
   */
  override fun getIPageLoadingView(): LoadingProductDetailVModel {
    return LoadingProductDetailVModel()
  }

  private fun newShareEntity(): ShareEntity {
    val name = rxProductDetail.get()?.name!!
    // Names longer than 30 characters are cut to their first 30 plus "...". For example, a
    // 45-character name becomes 30 characters followed by "...".
    val shareTitle = if (name.length > 30) name.substring(0, 30) + "..." else name
    val shareIntroduction = rxProductDetail.get()?.shareIntroduction!!
    // An empty share introduction falls back to the shortened title.
    val shareExplanation = if (TextUtils.isEmpty(shareIntroduction)) shareTitle else shareIntroduction
    val majorPicPath = rxProductDetail.get()?.majorPicPath ?: ""
    val shareUrl = getShareUrl()
    return ShareEntity(shareTitle, shareUrl, majorPicPath, shareExplanation)
  }

  private fun getShareUrl(): String {
    // Seckill goods use the URL stored from the seckill response, and others use the product's own
    // url. Either becomes "" when absent.
    return if (isSeckillGoods()) seillProductUrl.get() ?: "" else rxProductDetail.get()?.url ?: ""
  }
}
