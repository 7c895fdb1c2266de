/*
 * Favourites screen: a swipe-to-refresh content layout bound to a CollectVModel that the activity
 * builds itself.
 */
package com.belbenor.app.view.activity.mine;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.SwipeRefreshContentBinding;
import com.belbenor.app.viewmodel.activity.mine.CollectVModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 我的收藏
 */
public final class CollectActivity extends BaseActivity<SwipeRefreshContentBinding, CollectVModel> {

    /**
     * No setup runs after attach. The model argument may be null.
     */
    @Override
    public void onViewAttached(@Nullable CollectVModel model) {
    }

    @NotNull
    @Override
    public CollectVModel createViewModel() {
        // Builds a fresh model with no arguments, so this class passes no launch data to it.
        return new CollectVModel();
    }

}
