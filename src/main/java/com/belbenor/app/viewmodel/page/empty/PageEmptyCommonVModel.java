/*
 * A reusable empty-state page view model. The caller passes an icon resource id and a text
 * resource id, the layout reads them through the getters, and the setters let one instance switch
 * to other resources.
 */
package com.belbenor.app.viewmodel.page.empty;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.PageEmptyCommonBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class PageEmptyCommonVModel extends BaseViewModel<BindingView<PageEmptyCommonBinding>> {

    private int iconRes;

    private int textRes;


    /**
     * Both ids are stored exactly as given, with no check made here, so a value of 0 is kept as 0.
     */
    public PageEmptyCommonVModel(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public final void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.page_empty_common;
    }
}
