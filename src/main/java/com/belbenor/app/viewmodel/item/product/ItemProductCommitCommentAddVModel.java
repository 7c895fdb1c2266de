/*
 * A list-row view model for an add button in a comment-submission list. It holds an optional
 * callback and gives the row layout id. actionAdd builds the click listener that the layout binds.
 * That listener reads the callback only at click time, so setAddCallback may be called before or
 * after the listener exists.
 */
package com.belbenor.app.viewmodel.item.product;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemProductCommitCommentAddBinding;

import app.ui.base.BindingView;
import framework.core.common.interfaces.callback.Callback;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemProductCommitCommentAddVModel extends BaseViewModel<BindingView<ItemProductCommitCommentAddBinding>> {

    @Nullable
    private Callback<View> addCallback;

    /**
     * Each call returns a new listener. While addCallback is null, a click does nothing.
     */
    @NotNull
    public final View.OnClickListener actionAdd() {
        return new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Callback<View> addCallback = ItemProductCommitCommentAddVModel.this.getAddCallback();
                if (addCallback != null) {
                    addCallback.call(view);
                }
            }
        };
    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Nullable
    public final Callback<View> getAddCallback() {
        return addCallback;
    }

    public final void setAddCallback(@Nullable Callback<View> addCallback) {
        this.addCallback = addCallback;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_commit_comment_add;
    }
}
