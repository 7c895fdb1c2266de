/*
 * Drives the product-detail title bar, whose look is set from outside. iconColor tints the back
 * and share icons, and three alpha properties fade the icon background, the title and the menu
 * row. An alpha set before the view is attached is only stored and then applied by onViewAttached;
 * once attached, each setter writes straight to its view. At construction it subscribes to the
 * product detail to hide sharing while the product is invalid, and it passes clicks out through
 * shareCallback and menuCallback.
 */
package com.belbenor.app.viewmodel.item.product

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductTitleBinding
import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.enumerate.AppStatus
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.lifecycle.LifecycleTransformers
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxProperty
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 商品详情标题栏：返回、分享，以及商品/评价/详情/推荐菜单；展开时只显示图标，收起时显示标题和菜单
 */
class ItemProductTitleVModel(private val rxProductDetail: RxProperty<ProductEntity>) :
    BaseViewModel<BindingView<ItemProductTitleBinding>>() {

    /**
     * 菜单类型：点击后滚动到对应位置
     */
    enum class MenuType {
        MENU_PRODUCT,
        MENU_DETAIL,
        MENU_COMMENT,
        MENU_RECOMMEND
    }

    var leftIcon: ObservableField<Drawable> = ObservableField(getDrawable(R.drawable.ic_back))

    var rightIcon: ObservableField<Drawable> = ObservableField(getDrawable(R.drawable.ic_share))

    /**
     * 商品已失效（或还未加载）：不显示分享。Sharing reads the loaded detail, so it stays hidden until
     * the detail arrives.
     */
    var invalid: ObservableField<Boolean> = ObservableField(true)

    var shareCallback: Callback<View>? = null

    var menuCallback: Callback<MenuType>? = null

    /**
     * 图标颜色
     */
    var iconColor: Int = 0
        set(value) {
            field = value
            // Tints the drawables the icons currently hold, so each new color is applied over the
            // previous wrap. A null drawable stays null.
            leftIcon.set(tint(leftIcon.get(), value))
            rightIcon.set(tint(rightIcon.get(), value))
        }

    /**
     * 图标背景透明度
     */
    var iconBackgroundAlpha: Float = 1f
        set(value) {
            field = value
            // Before attach there is no view to write to, so the value is only kept for
            // onViewAttached; the two alpha setters below follow the same rule.
            if (isAttach) view.binding.viewBottom.alpha = value
        }

    /**
     * 标题透明度
     */
    var titleAlpha: Float = 0f
        set(value) {
            field = value
            if (isAttach) view.binding.tvTitle.alpha = value
        }

    /**
     * 菜单透明度
     */
    var menuViewAlpha: Float = 0f
        set(value) {
            field = value
            if (isAttach) view.binding.llLayoutTitle.alpha = value
        }

    init {
        // Runs at construction, before any attach. Null products are dropped, so invalid keeps its
        // true default until a real product arrives, and each later product recomputes it from its
        // appStatus.
        rxProductDetail.compose(RxFilters.filterNotNull())
            .doOnNext { invalid.set(AppStatus.Converter.isInvalid(it.appStatus)) }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--subRxProductDetail--"))
            .addTo(compositeDisposable)
    }

    override fun getItemLayoutId(): Int = R.layout.item_product_title

    override fun onViewAttached(view: View?) {
        val binding = this.view.binding
        // Applies the alphas stored while detached, so a view bound later starts from the current
        // fade state.
        binding.viewBottom.alpha = iconBackgroundAlpha
        binding.tvTitle.alpha = titleAlpha
        binding.llLayoutTitle.alpha = menuViewAlpha
    }

    private fun tint(drawable: Drawable?, color: Int): Drawable? {
        if (drawable == null) return null
        // Mutating the wrapped drawable keeps the tint off other users of the same resource.
        val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(wrapDrawable, color)
        return wrapDrawable
    }

    /**
     * 返回
     */
    fun actionBack() = View.OnClickListener { AppManager.currentActivity().finish() }

    /**
     * 分享
     */
    fun actionShare() = View.OnClickListener { shareCallback?.call(it) }

    /**
     * Each menu click passes its MenuType to menuCallback; while menuCallback is null, nothing
     * happens.
     */
    fun actionProduct() = View.OnClickListener { menuCallback?.call(MenuType.MENU_PRODUCT) }

    fun actionDetail() = View.OnClickListener { menuCallback?.call(MenuType.MENU_DETAIL) }

    fun actionComment() = View.OnClickListener { menuCallback?.call(MenuType.MENU_COMMENT) }

    fun actionRecommend() = View.OnClickListener { menuCallback?.call(MenuType.MENU_RECOMMEND) }
}
