/*
 * Home-page tab item that stores two int values, iconRes and menuRes, and is bound to the
 * item_home_tab layout. Both values are set in the constructor and stay mutable through setters
 * with no validation.
 */
package com.belbenor.app.viewmodel.item.home;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.HomeTabBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 首页Tab
 */
public final class ItemHomeTabVModel extends BaseViewModel<BindingView<HomeTabBinding>> {

    /**
     * Set by the constructor. The setter can change it at any time, and no range is checked.
     */
    private int iconRes;
    /**
     * Held alongside iconRes and independent of it, so either can change without the other.
     */
    private int menuRes;

    /**
     * Both values are stored exactly as passed, in the order icon then menu.
     */
    public ItemHomeTabVModel(int iconRes, int menuRes) {
        this.iconRes = iconRes;
        this.menuRes = menuRes;
    }

    /**
     * Layout resource this item model is bound to.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_tab;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getMenuRes() {
        return this.menuRes;
    }

    public final void setMenuRes(int menuRes) {
        this.menuRes = menuRes;
    }

    /**
     * Empty, so nothing runs when the view attaches. The view may be null.
     */
    @Override
    public void onViewAttached(@Nullable View view) {
    }
}
