/*
 * Builds the home page as a three-column grid of item view models loaded from the home module: a
 * banner header, a seckill menu and products, a special-zone block and recommended products.
 * onViewAttached turns pull-to-refresh off, hooks a scroll listener and starts the load. When a
 * load completes or fails, toggleEmptyView turns refresh back on, and onRefresh reloads. Each load
 * clears and refills the shared adapter. A floating search header fades from transparent to a
 * solid color as the list scrolls, and a floating footer button scrolls back to the top. On first
 * launch an agreement dialog is shown.
 */
package com.belbenor.app.viewmodel.page.home

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbenor.app.R
import com.belbenor.app.base.viewmodel.BaseHFSRecyclerVModel
import com.belbenor.app.entity.response.HomeEntity
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.helper.decoration.setRect
import com.belbenor.app.module.impl.HomeModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.SpecialListActivity
import com.belbenor.app.view.dialog.AgreementDialog
import com.belbenor.app.view.widget.decoration.ViewModelOffsetDecoration
import com.belbenor.app.view.widget.layout.ProductSpanSizeLookup
import com.belbenor.app.viewmodel.item.common.ItemProductVModel
import com.belbenor.app.viewmodel.item.common.ItemSearchHeaderVModel
import com.belbenor.app.viewmodel.item.common.ItemSeckillProductVModel
import com.belbenor.app.viewmodel.item.home.ItemHomeHeaderVModel
import com.belbenor.app.viewmodel.item.home.ItemHomeImgOptionVModel
import com.belbenor.app.viewmodel.item.home.ItemHomeSeckillMenuVModel
import com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel
import com.belbenor.app.viewmodel.item.home.ItemRecommendHeaderVModel
import com.belbenor.app.viewmodel.loading.LoadingGifVModel
import framework.core.common.interfaces.callback.Callback
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import app.ui.binding.HfSwipeRecyclerBinding
import app.page.list.ImageViewModel
import app.page.list.RecyclerViewModel
import io.galvafen.http.entity.HttpResult
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformers
import io.galvafen.utils.util.ColorHelper
import io.galvafen.utils.util.GridUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import io.galvafen.rx.RxFilters

/**
 * <pre>
 *     desc   :首页
 * </pre>
 */
class PageHomeModel : BaseHFSRecyclerVModel<BindingView<HfSwipeRecyclerBinding>>() {
    /**
     * Column count shared by the grid layout manager and by the first and last column checks that
     * decide item padding.
     */
    private val spanCount = 3
    /**
     * Last blend factor applied to the header background, kept so repeated scroll events with the
     * same factor skip recoloring.
     */
    private var currentFactor = 0f
    /**
     * Assigned in initFloatHeader, which binds it into the float header container.
     */
    private lateinit var searchVModel: ItemSearchHeaderVModel

    override fun getBackgroundColor(): Int = getColor(R.color.color_efefef)

    override fun onViewAttached(view: View?) {
        // Refresh stays off until the first load ends, because toggleEmptyView is what turns it
        // back on.
        swipeRefreshLayout.isEnabled = false
        recyclerView.addOnScrollListener(scrollListener)
        getHomeData()

        showAgreeDialog()
    }

    private fun setSwipeRefreshOffset(container: ViewGroup?) {
        // Takes a third of the spinner's default travel, e.g. start 0 and end 120 gives an offset
        // of 40.
        val offset = (swipeRefreshLayout.progressViewEndOffset - swipeRefreshLayout.progressViewStartOffset) / 3
        // Starts the spinner just below the float header and lets it travel offset further, so the
        // header does not hide it; container must be non-null and already measured.
        swipeRefreshLayout.setProgressViewOffset(false, container!!.measuredHeight, container.measuredHeight + offset)
    }

    override fun initPageStatus(container: ViewGroup?) {
        super.initPageStatus(container)
        // Replaces the default page loading view with the GIF loading view model.
        setPageLoadingView(LoadingGifVModel())
    }

    override fun initFloatHeader(container: ViewGroup?) {
        super.initFloatHeader(container)
        // Starts transparent so updateSearchBackground can blend the color in as the list scrolls.
        container?.setBackgroundResource(R.color.transparent)
        searchVModel = ItemSearchHeaderVModel()
        // The refresh offset is set in a posted runnable because the header's measuredHeight is
        // only known after layout.
        ViewModelBinder.bind(container, this, searchVModel)

        // 设置刷新offset
        container!!.post { setSwipeRefreshOffset(container) }
    }

    override fun initFloatFooter(container: ViewGroup?) {
        super.initFloatFooter(container)
        val margin = getDimensionPixelOffset(R.dimen.dp_12)
        // Right and bottom padding keep the back-to-top button away from the screen edges.
        container?.setPadding(0, 0, margin, margin)

        val backTopVModel = getBackTopViewModel()
        //构建布局参数对象，Width,Height,并设置Gravity.
        val linearParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearParams.gravity = Gravity.RIGHT//靠右对齐

        ViewModelBinder.bind(container, this, backTopVModel)
        // The bound root gets these params so the button sits at the right edge of the footer.
        backTopVModel.view.binding.root.layoutParams = linearParams
    }

    /**
     * 滚动回到顶部vModel
     */
    private fun getBackTopViewModel(): ImageViewModel {
        val builder = ImageViewModel.Builder()
        builder.setBackgroundColor(R.color.transparent)
                .setWidth(R.dimen.dp_38)
                .setHeight(R.dimen.dp_38)
                .imageRes(R.drawable.ic_back_top)
                .setScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .onClick(View.OnClickListener {
                    // Scrolls the list back to the first item, the banner header.
                    recyclerView.smoothScrollToPosition(0)
                })
        val vModel = builder.build() //构建ImageViewModel
        return vModel
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // A larger view cache keeps recently scrolled items around instead of rebinding them.
        this.recyclerView.setItemViewCacheSize(20)
        this.recyclerView.setHasFixedSize(true)
    }

    override fun initRecyclerViewModel(): RecyclerViewModel<BaseViewModel<BindingView<*>>, ViewDataBinding> {
        val recyclerViewModel = super.initRecyclerViewModel()
        // ProductSpanSizeLookup is given the adapter so it can decide how many of the three spans
        // each position takes.
        val layoutManager = GridLayoutManagerWrapper(getContext(), spanCount, LinearLayoutManager.VERTICAL, false)
        val adapter = recyclerViewModel.adapter
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(adapter)

        recyclerViewModel.layoutManager(layoutManager)
        recyclerViewModel.itemDecoration(ViewModelOffsetDecoration())
        return recyclerViewModel
    }

    private fun getHomeData() {
        // Loads off the main thread and drops null results and null payloads before the list is
        // built. Both completion and error call toggleEmptyView, which stops the refresh spinner.
        // The subscription is tied to the page lifecycle and to compositeDisposable.
        HomeModuleImpl.getInstance()
                .loadHome()
                .subscribeOn(Schedulers.computation())
                .compose(RxFilters.filterNotNull<HttpResult<HomeEntity>>())
                .map { it -> it.result }
                .compose(RxFilters.filterNotNull<HomeEntity>())
                // Built on the main thread: seckill items start CountDownTimers, which need a Looper.
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    mutableListOf<BaseViewModel<*>>().apply {
                        // banner
                        add(ItemHomeHeaderVModel(it.banners))
                        // 限时秒杀
                        addAll(getSeckillVModels(it.seckills))
                        // 精选专区
                        addAll(getSpecialVModels(it.specials))
                        // 推荐商品
                        addAll(getRecommendProductVModels(it.newRecommends))
                    }
                }
                .doOnNext {
                    // Clearing first makes a refresh replace the previous items rather than append
                    // to them.
                    adapter.clear()
                    adapter.addAll(it)
                    adapter.notifyDataChanged()
                }
                .doOnComplete { toggleEmptyView() }
                .doOnError { toggleEmptyView() }
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--getHomeData--"))
                .addTo(compositeDisposable)
    }

    /**
     * 专区入口
     */
    private fun getSpecialOptionVModel(): BaseViewModel<*> {
        val callback = object : Callback<View> {
            override fun call(data: View) {
                // Opens the special list screen from the page context.
                getContext().startActivity<SpecialListActivity>()
            }
        }
        val imgOptionVModel = ItemHomeImgOptionVModel(R.drawable.bg_special, callback)
        // The top margin separates this entry image from the seckill block that precedes it in the
        // list.
        imgOptionVModel.marginTop.set(imgOptionVModel.getDimensionPixelOffset(R.dimen.dp_10))
        return imgOptionVModel
    }

    /**
     * 专区数据
     */
    private fun getSpecialVModels(list: List<SpecialEntity>): List<BaseViewModel<*>> {
        // With no special entries, a single image entry leading to the special list stands in for
        // the header and the list.
        if (list.isEmpty()) {
            return listOf(getSpecialOptionVModel())
        }
        // Otherwise the result is a header image plus one view model that holds the whole list.
        return mutableListOf<BaseViewModel<*>>().apply {
            // 精选专区头部
            add(ItemRecommendHeaderVModel(R.drawable.ic_recommend_special, getDimensionPixelOffset(R.dimen.dp_30)))
            // 专区
            add(ItemHomeSpecialVModel(list))
        }
    }

    /**
     * 限时秒杀数据
     */
    private fun getSeckillVModels(list: List<SeckillEntity>): List<BaseViewModel<*>> {
        // The seckill menu is added even when the list is empty.
        return mutableListOf<BaseViewModel<*>>().apply {
            // 菜单
            add(ItemHomeSeckillMenuVModel())
            if (list.isEmpty()) {
                return@apply
            }
            val padding = getDimensionPixelSize(R.dimen.dp_6)
            // 限时秒杀
            list.forEachIndexed { index, seckillEntity ->
                val vModel = ItemSeckillProductVModel(seckillEntity)
                // Column is taken from the index within the seckill list. With spanCount 3, index
                // 0 gets right padding, index 2 gets left padding, and index 1 gets no setRect
                // call.
                when {
                    GridUtils.isFirstColumn(index, spanCount) -> vModel.setRect(right = padding)
                    GridUtils.isLastColumn(index, spanCount) -> vModel.setRect(left = padding)
                }
                add(vModel)
            }
        }
    }

    /**
     * 推荐商品数据
     */
    private fun getRecommendProductVModels(list: List<ProductEntity>): List<BaseViewModel<*>> {
        // An empty list adds nothing, not even the recommendation header.
        if (list.isEmpty()) {
            return emptyList()
        }
        return mutableListOf<BaseViewModel<*>>().apply {
            // new推荐商品
            add(ItemRecommendHeaderVModel(R.drawable.ic_recommend_product, getDimensionPixelOffset(R.dimen.dp_40)))
            val padding = getDimensionPixelSize(R.dimen.dp_6)
            list.forEachIndexed { index, productEntity ->
                val vModel = newRecommendProductVModel(productEntity)
                @Suppress("UnnecessaryVariable") val position = index
                // With spanCount 3, indexes 3 and 5 get right and left padding respectively, and
                // index 4, in the middle column, gets neither.
                if (GridUtils.isFirstColumn(position, spanCount)) { // 第一列靠左对齐
                    vModel.setRect(right = padding)
                } else if (GridUtils.isLastColumn(position, spanCount)) { // 第三列靠右对齐
                    vModel.setRect(left = padding)
                }
                add(vModel)
            }
        }
    }

    /**
     * 推荐商品vModel
     */
    private fun newRecommendProductVModel(productEntity: ProductEntity): ItemProductVModel {
        // Recommended products use a bordered background and hide the crossed-out price.
        val productVModel = ItemProductVModel(productEntity, R.drawable.shape_ffffff_border_d7d7d7_radius_3dp)
        productVModel.showPriceCross.set(false)
        return productVModel
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads everything; the adapter is cleared and refilled in doOnNext.
        getHomeData()
    }

    override fun onAdapterNotifyComplete() {
        // Load more is turned off after every adapter update, so the list never requests another
        // page.
        adapter.disableLoadMore()
    }

    override fun toggleEmptyView() {
        // Stops the spinner and enables pull-to-refresh, which onViewAttached left off until this
        // first call.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.isEnabled = true
        super.toggleEmptyView()
    }

    /*========================================================================================*/

    /**
     * 滚动监听
     */
    private val scrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            // Every scroll event recomputes the offset and feeds it to the header fade.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollOffset = getScrollOffset().toFloat()
                updateSearchBackground(scrollOffset)
            }

        }

    /**
     * 更新head颜色
     */
    private fun updateSearchBackground(scrollOffset: Float) {
        val threshold = floatHeaderContainer.measuredHeight.toFloat()
        // With a 120 px header, an offset of 60 gives 0.5, and any offset of 120 or more gives 1.
        val factor = if (scrollOffset < threshold) Math.abs(scrollOffset / threshold) else 1f

        // Equal factors skip the redraw, e.g. every scroll event past the threshold stays at 1.
        if (currentFactor == factor) {
            return
        }

        currentFactor = factor
        // Blends between transparent and color_ddbc78 by the factor.
        val color = ColorHelper.blendColor(factor, getColor(R.color.transparent), getColor(R.color.color_ddbc78))
        floatHeaderContainer.setBackgroundColor(color)
    }

    /**
     * 获取 下拉高度
     */
    private fun getScrollOffset(): Int {
        // The cast relies on the layout manager set in initRecyclerViewModel being a
        // LinearLayoutManager subtype.
        val manager = recyclerViewModel.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        val firstVisibleChild = manager.findViewByPosition(position)
        if (firstVisibleChild != null) {
            val itemHeight = firstVisibleChild.height
            // Treats each item above as being as tall as the first visible one, e.g. position 2,
            // height 300 and top -50 give 650.
            return position * itemHeight - firstVisibleChild.top
        }
        // With no first visible view, for example an empty list, the offset counts as 0.
        return 0
    }
    /*========================================================================================*/

    /**
     * 检查同意协议状态
     */
    private fun showAgreeDialog() {
        // The dialog appears only while LocalUser still reports a first launch.
        if (LocalUser.getInstance().isFirstLaunch()) {
            AgreementDialog(getContext(), { agree() }, { disAgree() })
                    .show()
        }
    }

    /**
     * Both choices mark the first launch done, so the dialog does not appear again.
     */
    private fun agree() {
        LocalUser.getInstance().markFirstLaunchDone()
    }

    private fun disAgree() {
        LocalUser.getInstance().markFirstLaunchDone()
    }
}
