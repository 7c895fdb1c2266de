/*
 * List item model for a generic tab, holding one int value, tabMenu, and bound to the
 * item_common_tab layout.
 */
package com.belbenor.app.viewmodel.item.common;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemCommonTabBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 通用Tab
 */
public final class ItemCommonTabVModel extends BaseViewModel<BindingView<ItemCommonTabBinding>> {

    /**
     * Mutable, so the value shown can be swapped after construction. Neither the constructor nor
     * the setter checks it.
     */
    private int tabMenu;

    public ItemCommonTabVModel(int tabMenu) {
        this.tabMenu = tabMenu;
    }

    /**
     * Layout resource this item model is bound to.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_tab;
    }

    public final int getTabMenu() {
        return this.tabMenu;
    }

    public final void setTabMenu(int tabMenu) {
        this.tabMenu = tabMenu;
    }

    /**
     * No work runs after attach. The view may be null.
     */
    @Override
    public void onViewAttached(@Nullable View view) {
    }
}
