/*
 * Screen for comments addressed to the user: an HfSwipeRecyclerBinding layout paired with a
 * MineProductCommentVModel that the activity creates.
 */
package com.belbenor.app.view.activity.mine;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.mine.MineProductCommentVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 评论我的
 */
public final class MineProductCommentActivity extends BaseActivity<HfSwipeRecyclerBinding, MineProductCommentVModel> {

    /**
     * Intentionally empty, so nothing runs after the model is attached. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable MineProductCommentVModel model) {
    }

    @NotNull
    @Override
    public MineProductCommentVModel createViewModel() {
        // A new model with no arguments, so no intent data reaches it from here.
        return new MineProductCommentVModel();
    }

}
