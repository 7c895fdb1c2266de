/*
 * Search home screen: an HfSwipeRecyclerBinding layout bound to a SearchHomeVModel that the
 * activity creates itself.
 */
package com.belbenor.app.view.activity.search;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.search.SearchHomeVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 搜索首页
 */
public final class SearchHomeActivity extends BaseActivity<HfSwipeRecyclerBinding, SearchHomeVModel> {

    /**
     * Left empty, so nothing runs once the model is attached. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable SearchHomeVModel model) {
    }

    @NotNull
    @Override
    public SearchHomeVModel createViewModel() {
        // Built with no arguments, so this class passes no intent data to it.
        return new SearchHomeVModel();
    }

}
