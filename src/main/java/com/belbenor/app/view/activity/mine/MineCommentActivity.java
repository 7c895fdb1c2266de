/*
 * Screen for the user's own comments: an HfSwipeRecyclerBinding layout driven by a
 * MineCommentVModel that the activity creates itself.
 */
package com.belbenor.app.view.activity.mine;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.viewmodel.activity.mine.MineCommentVModel;

import app.ui.binding.HfSwipeRecyclerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 我的评论
 */
public final class MineCommentActivity extends BaseActivity<HfSwipeRecyclerBinding, MineCommentVModel> {

    /**
     * No extra setup once attached. The model may be null.
     */
    @Override
    public void onViewAttached(@Nullable MineCommentVModel model) {
    }

    @NotNull
    @Override
    public MineCommentVModel createViewModel() {
        // Built without arguments, so this class hands no launch data to the model.
        return new MineCommentVModel();
    }

}
