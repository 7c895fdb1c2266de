/*
 * Messages screen: a swipe-to-refresh content layout bound to a NewsMainVModel that the activity
 * constructs itself.
 */
package com.belbenor.app.view.activity.news;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SwipeRefreshContentBinding;
import com.belbenor.app.viewmodel.activity.news.NewsMainVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 消息
 */
public final class NewsActivity extends BaseActivity<SwipeRefreshContentBinding, NewsMainVModel> {

    /**
     * No setup is needed once attached. The model argument may be null.
     */
    @Override
    public void onViewAttached(@Nullable NewsMainVModel model) {
    }

    @NotNull
    @Override
    public NewsMainVModel createViewModel() {
        // Created without arguments, so this class passes nothing from the launching intent.
        return new NewsMainVModel();
    }

}
