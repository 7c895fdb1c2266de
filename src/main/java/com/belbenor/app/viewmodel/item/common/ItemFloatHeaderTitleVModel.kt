/*
 * Backs a floating header item with a back button and a title. The back click finishes the
 * activity that AppManager reports as current. The host can tint the back icon, and it can set the
 * alpha of the title and of the divider in the bound layout.
 */
package com.belbenor.app.viewmodel.item.common

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.FloatHeaderTitleBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import framework.core.common.AppManager

/**
 * 头部悬浮带有返回按钮的条目
 *
 */
class ItemFloatHeaderTitleVModel(var title: String) : BaseViewModel<BindingView<FloatHeaderTitleBinding>>() {


    /**
     * 返回
     */
    fun actionBack(): View.OnClickListener = View.OnClickListener { AppManager.currentActivity().finish() }
    var leftIcon: ObservableField<Drawable> = ObservableField(getDrawable(R.drawable.ic_back))

    override fun onViewAttached(view: View?) {}

    override fun getItemLayoutId() = R.layout.item_float_header_title

    /**
     * 设置图标的颜色
     */
    fun setIconColor(color: Int) {
        // leftIcon is filled at construction, so this only throws if something later set it to
        // null.
        val drawable = leftIcon.get()!!
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // uses of the same back icon resource.
        val wrapDrawable: Drawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(wrapDrawable, color)
        leftIcon.set(wrapDrawable)
    }

    /**
     * 设置标题的透明度
     */
    fun setTitleAlpha(alpha: Float) {
        // Reads the bound layout directly, so it needs this model's view to be attached.
        view.binding.titleView.alpha = alpha
    }

    /**
     * 设置背景图标的透明度
     */
    fun setIconBackgroundAlpha(alpha: Float) {
        view.binding.divider.alpha = alpha
    }
}
