/*
 * A stateless empty-state view model for news. Its constructor and attach hook are empty, and it
 * only gives its base class the news empty-page layout id.
 */
package com.belbenor.app.viewmodel.page.empty;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ImageViewBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class PageEmptyNewsVModel extends BaseViewModel<BindingView<ImageViewBinding>> {

    public PageEmptyNewsVModel() {

    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.page_empty_news;
    }
}
