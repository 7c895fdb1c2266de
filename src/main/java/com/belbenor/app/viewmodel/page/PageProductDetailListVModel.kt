/*
 * Builds the product detail page as one recycler list of item view models and lets the host jump
 * to its sections. updateProductList stores the product and default SKU, then addViewModels clears
 * the adapter and appends, in order, the info item, the option rows, the comment preview, the
 * information threads, the web detail content and the hot-sale block. Later SKU changes only
 * rewrite three ObservableField values that the option rows already hold, so no rows are rebuilt.
 * Load-more fetches hot products on an IO thread and hands them to the existing hot-sale item on
 * the main thread.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbenor.app.R
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.helper.ProductHelper
import com.belbenor.app.module.impl.ProductModuleImpl
import com.belbenor.app.view.activity.information.GoodsInformationActivity
import com.belbenor.app.viewmodel.base.BaseHFRecyclerVModel
import com.belbenor.app.viewmodel.item.common.ItemContentWebVModel
import com.belbenor.app.viewmodel.item.common.ItemEverybodyBuysVModel
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideVModel
import com.belbenor.app.viewmodel.item.common.ItemVerticalDividerVModel
import com.belbenor.app.viewmodel.item.product.ItemProductInfoVModel
import com.belbenor.app.viewmodel.item.product.ItemProductOptionVModel
import com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel
import app.ui.binding.RelativeBaseBinding
import app.page.list.TextViewModel
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Description:商品详情列表
 *
 */
class PageProductDetailListVModel : BaseHFRecyclerVModel<BindingView<RelativeBaseBinding>>() {
    /**
     * Set only by updateProductList; the information item's view-all click reads it, so that click
     * relies on updateProductList having run.
     */
    private lateinit var productDetail: ProductEntity//商品详情信息
    /**
     * Created in addViewModels; updateDefaultSku and updateSeckillInfo use it directly, so both
     * must come after updateProductList.
     */
    private lateinit var infoVModel: ItemProductInfoVModel/*商品信息item*/
    /**
     * Assigned only when the hot list is non-empty; getHotProduct pushes new data into this same
     * item.
     */
    private lateinit var recommendVModel: ItemEverybodyBuysVModel//商品热销信息
    /**
     * Scroll target for scrollRecommendPosition; stays null when no hot products were ever added.
     */
    private var everybodyTitleVModel: TextViewModel? = null//商品热销标题
    /**
     * Scroll target for scrollCommentPosition, replaced on every rebuild.
     */
    private var commentVModel: ItemProductRecommendCommentVModel? = null/*商品评论列表*/
    /**
     * When null, the option block collapses to one 10dp divider and the option texts are not
     * written.
     */
    private var defaultSku: SkuEntity? = null//默认sku详情
    /**
     * Assigned only when both the details text and the URL are non-empty, which is why
     * scrollDetailPosition checks isInitialized.
     */
    private lateinit var contentVModel: ItemContentWebVModel
    /*商品选项VModels*/
    private val weight = ObservableField<String>()//重量
    /**
     * Like weight above, freight and texFee are handed to the option rows by reference, so
     * initProductOptions changes the shown text with set() alone.
     */
    private val freight = ObservableField<String>()//运费
    private val texFee = ObservableField<String>()//进口税费
    /**
     * Insertion-ordered query for the hot product request; the same instance is reused on every
     * call.
     */
    private val queryMap = LinkedHashMap<String, String>()

    /**
     * Each load-more fetches the hot list again and gives it to the existing hot-sale item instead
     * of appending rows.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        getHotProduct()
    }

    /**
     * 描述:添加热销商品viewModel
     */
    private fun addHotProductViewModel(list: MutableList<ProductEntity>) {
        // An empty list adds neither the title nor the product item.
        if (list.isEmpty()) {
            return
        }
        // Both items are kept in fields so scrolling and load-more can reach them later.
        everybodyTitleVModel = getEveryoneBuyTitleVModel()
        recommendVModel = ItemEverybodyBuysVModel(list)
        /*添加对应view model*/
        adapter.add(everybodyTitleVModel)
        adapter.add(recommendVModel)
    }

    /*
    *添加日本动态信息层
    */
    private fun addJapaneseTideVModel(list: MutableList<InformationEntity>?) {
        // A null or empty thread list adds nothing, not even the divider.
        if (list.isNullOrEmpty()) {
            return

        }
        val vModel = getJapaneseTideVModel(list!!)
        adapter.add(vModel)
        adapter.add(ItemVerticalDividerVModel.getDividerDp10VModel())
    }

    /*
    *商品详情内容(内容的viewModel)
    */
    private fun addProductContentVModel(details: String, detailsUrl: String?) {
        // Both values must be non-empty, but only the URL is shown, loaded as web content.
        if (details.isEmpty()) {
            return
        }
        if (detailsUrl.isNullOrEmpty()) {
            return
        }
        //获取内容是网页格式
        contentVModel = ItemContentWebVModel(
            detailsUrl,
            ItemContentWebVModel.ContentType.URL
        )
        adapter.add(contentVModel)
        adapter.add(ItemVerticalDividerVModel.getDividerDp10VModel())
    }

    /*
    *商品信息item
    */
    private fun addProductInfoVModel(entity: ProductEntity) {
        // The default SKU may still be null here; updateDefaultSku can pass one in later.
        infoVModel = ItemProductInfoVModel(entity, defaultSku)
        adapter.add(infoVModel)
    }

    /*商品选项*/
    private fun addProductOptionVModel() {

        // With no SKU the three option rows are skipped and one 10dp divider keeps the gap before
        // the comments.
        if (defaultSku == null) {//空数据不处理
            adapter.add(ItemVerticalDividerVModel.getDividerDp10VModel())
            return
        }

        // Option texts are filled before the rows that display them are added.
        initProductOptions()//初始化sku数据
        adapter.addAll(getProductOptionVModels())
    }

    //添加所有评论viewModel
    private fun addViewAllCommentVModel(entity: ProductEntity) {
        // Only the first evaluation is previewed; a null or empty list gives null, and the total
        // count is passed with it.
        val firstEvaluate = entity.evaluates?.firstOrNull()
        commentVModel = ItemProductRecommendCommentVModel(
            entity.number!!, firstEvaluate, entity.evaluateTotalCount
        )
        adapter.add(commentVModel)
        adapter.add(ItemVerticalDividerVModel.getDividerDp10VModel())
    }

    /**
     *添加页面所有viewModels
     */
    private fun addViewModels(productEntity: ProductEntity, list: MutableList<ProductEntity>) {
        // Clearing first makes each call a full rebuild, so repeating updateProductList never
        // duplicates rows; the order of the calls below is the on-screen order.
        adapter.clear()
        //商品相关信息
        addProductInfoVModel(productEntity)
        //商品选项
        addProductOptionVModel()
        //查看所有评论
        addViewAllCommentVModel(productEntity)
        //日本动态
        addJapaneseTideVModel(productEntity.threads.toMutableList())
        //商品详情内容
        addProductContentVModel(productEntity.details ?: "", productEntity.detailsUrl)
        addHotProductViewModel(list)
        // One notify after all adds refreshes the list once.
        adapter.notifyDataChanged()

    }

    //一起买titlle
    private fun getEveryoneBuyTitleVModel(): TextViewModel {
        // Title row shown directly above the hot-sale item, built from string, colour, dimension
        // and drawable resources.
        val builder = TextViewModel.Builder()
        builder.setText(getString(R.string.str_everyone_buy))
        builder.setTextColorRes(R.color.color_252525)
        builder.setTextSize(R.dimen.font_16)
        builder.textStyle(1)
        builder.setPaddingStart(R.dimen.dp_16)
        builder.setPaddingRight(R.dimen.dp_16)
        builder.setPaddingTop(R.dimen.dp_12)
        builder.setBackgroundRes(R.color.white)
        builder.width(-1)
        builder.setDrawableStart(R.drawable.ic_everyone_buy)
        builder.setDrawablePadding(R.dimen.dp_5)
        return builder.build()
    }

    /**
     * 描述:获取热销商品列表
     */
    private fun getHotProduct() {
        // Fetches on the IO scheduler, passes results through RxTransformers.filterEmpty, then
        // updates the hot-sale item on the main thread. On completion the empty view is re-checked
        // and the adapter refreshed; errors go to RxActions.errorConsumer under the getHotProduct
        // tag. The subscription is bound to this view model's lifecycle and also added to
        // compositeDisposable.
        val disposable = observableRecommendProduct()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.filterEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list -> recommendVModel.updateRecommendData(list) }
            .doOnComplete {
                toggleEmptyView()
                adapter.notifyDataChanged()
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.errorConsumer("--getHotProduct--")
            )
        disposable.addTo(compositeDisposable)
    }

    //获取日本动态的viewModel
    private fun getJapaneseTideVModel(threads: MutableList<InformationEntity>): BaseViewModel<*> {
        // The item asks for its rows through addDataCallback, which appends one info row per
        // thread in list order.
        val model = ItemJapaneseTideVModel()
        model.addDataCallback = object : Callback<ArrayList<BaseViewModel<*>>>
        {
            override fun call(list: ArrayList<BaseViewModel<*>>) {
                for (thread in threads) {
                    list.add(ItemJapaneseTideInfoVModel(thread))
                }
            }
        }
        model.viewAllCallback = object : Callback<View>
        {
            override fun call(arg: View) {
                // Opens the goods information screen for the current product number taken from
                // productDetail.
                GoodsInformationActivity.start(model.context, productDetail.number!!)
            }
        }
        return model

    }

    //获取商品选项ViewModels
    private fun getProductOptionVModels(): MutableList<BaseViewModel<*>> {
        // The rows hold the shared weight, freight and texFee fields, so values change later
        // without rebuilding this list.
        val weightName = getString(R.string.str_weight)
        val freightName = getString(R.string.str_freight)
        val taxFee = getString(R.string.str_taxes_and_dues)

        // Seven items: 10dp divider, weight, 1dp divider, freight, 1dp divider, tax, 10dp divider.
        return mutableListOf(
            ItemVerticalDividerVModel.getDividerDp10VModel()/*10dp的间距*/,
            ItemProductOptionVModel(weightName, weight)/*商品重量选项*/,
            ItemVerticalDividerVModel.getDividerDp1VModel()/*1dp的间距*/,
            ItemProductOptionVModel(freightName, freight)/*运费选项*/,
            ItemVerticalDividerVModel.getDividerDp1VModel()/*1dp的间距*/,
            ItemProductOptionVModel(taxFee, texFee)/*进口税选项*/,
            ItemVerticalDividerVModel.getDividerDp10VModel()/*10dp的间距*/
        )
    }

    private fun getQueryMap(): LinkedHashMap<String, String> {
        // This is the only key the class writes, so the map holds just that one entry on each
        // request.
        queryMap["is_hot_product"] = true.toString()
        return queryMap
    }

    /**
     * 描述:初始化商品选项
     */
    private fun initProductOptions() {
        // Also guards updateDefaultSku(null): with no SKU the fields keep their previous text.
        if (defaultSku == null) {//防止空数据操作
            return
        }
        // A missing fee leaves only the prefix string; otherwise the text is the prefix followed
        // by the rmb value.
        val postFee = "${getString(R.string.str_rengminggbi)}${defaultSku?.postFee?.rmb ?: ""}"
        val imposPostFee =
            "${getString(R.string.str_rengminggbi)}${defaultSku?.taxFee?.rmb ?: ""}"
        // Weight is formatted through str_weight_g with the SKU weight.
        weight.set(getStringFormatArgs(R.string.str_weight_g, defaultSku?.weight))
        // format: 快递类型名称 + ￥{postFee}
        freight.set("${ProductHelper.getExpressTypeName(defaultSku?.expressType)}$postFee")
        // format: ￥{taxFee}
        texFee.set(imposPostFee)
    }

    //商品sku详情发生改变时，需要变更的UI
    private fun resetProductOptions() {
        // Rows update through the shared fields, so re-running initProductOptions is enough.
        initProductOptions()
    }

    //根据定位的Item ViewModel 进行滚动到制定位置操作
    private fun scrollToPosition(itemVModel: BaseViewModel<*>) {
        // indexOf returns -1 when the item is not in the adapter, and then nothing scrolls.
        val index = adapter.indexOf(itemVModel)
        if (index != -1) {
            // Offset 0 places the item's top at the list's top in one jump; the cast requires a
            // LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    /*观察推荐商品*/
    fun observableRecommendProduct(): Observable<MutableList<ProductEntity>> {
        // Passes this view model, an empty array and the shared query map.
        return ProductModuleImpl.getInstance().getProductList2(
            this,
            arrayOf(),
            getQueryMap()
        )
    }

    override fun onViewAttached(view: View?) {
        with(recyclerView) {
            // Allows two recycled web-content views in the pool and caches ten off-screen item
            // views.
            recycledViewPool.setMaxRecycledViews(R.layout.item_content_web, 2)//设置缓存列表数值
            setItemViewCacheSize(10)
        }
    }

    //商品评论位置移动
    fun scrollCommentPosition() {
        // Does nothing while no comment item has been built.
        commentVModel?.let { itemVModel ->
            scrollToPosition(itemVModel)
        }
    }

    //商品详情位置移动
    fun scrollDetailPosition() {
        // Reading an unassigned lateinit throws, and the content item exists only when details and
        // URL were present.
        if (::contentVModel.isInitialized) {
            scrollToPosition(contentVModel)
        }
    }

    //描述:滑动到商品信息进行操作
    fun scrollProductPosition() {
        // Animated scroll to the first row, the info item, unlike the other jumps, which snap.
        recyclerView.smoothScrollToPosition(0)
    }

    //商品推荐位置移动
    fun scrollRecommendPosition() {
        everybodyTitleVModel?.let { itemVModel ->
            scrollToPosition(itemVModel)
        }
    }

    //更新商品默认sku
    fun updateDefaultSku(defaultSku: SkuEntity?) {
        // A null SKU is stored, but the option texts and info item keep their old values;
        // infoVModel must already exist.
        this.defaultSku = defaultSku
        resetProductOptions()
        defaultSku?.let {
            infoVModel.updateDefaultSku(it)
        }
    }

    //更新商品列表数据
    fun updateProductList(
        entity: ProductEntity, defaultSku: SkuEntity?, products: MutableList<ProductEntity>

    ) {
        // Fields are stored before the rebuild because the builders read defaultSku and the
        // view-all click reads productDetail.
        productDetail = entity
        this.defaultSku = defaultSku
        addViewModels(productDetail, products)
        toggleEmptyView()
    }

    /*更新秒杀信息*/
    fun updateSeckillInfo(seckill: SeckillEntity) {
        // Switches the info item to its seckill display by setting the sold count, showing the
        // care-buying flag and hiding the sale flag.
        infoVModel.sumSell.set(seckill.soldCount!!)
        infoVModel.showCareBuying.set(true)
        infoVModel.showSale.set(false)
    }
}
