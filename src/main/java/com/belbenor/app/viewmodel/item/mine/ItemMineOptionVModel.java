/*
 * A list-row view model for one option entry. It holds nullable resource ids for the option's
 * label and icon, plus an optional click callback, and gives its base class the row layout id. The
 * bound view reads the ids through the getters. actionClick builds a listener that looks up the
 * callback only when a click happens, so a callback set after the listener is made is still used.
 */
package com.belbenor.app.viewmodel.item.mine;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemMineOptionBinding;

import app.ui.base.BindingView;
import framework.core.common.interfaces.callback.Callback;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemMineOptionVModel extends BaseViewModel<BindingView<ItemMineOptionBinding>> {

    /**
     * Both ids start at 0 rather than null, but the setters accept null, so any reader must handle
     * either value.
     */
    @Nullable
    private Integer optionRes = 0;
    @Nullable
    private Integer iconRes = 0;
    @Nullable
    private Callback<View> callback;


    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_option;
    }

    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @Nullable
    public final Integer getOptionRes() {
        return optionRes;
    }

    public final void setOptionRes(@Nullable Integer optionRes) {
        this.optionRes = optionRes;
    }

    @Nullable
    public final Integer getIconRes() {
        return iconRes;
    }

    public final void setIconRes(@Nullable Integer iconRes) {
        this.iconRes = iconRes;
    }

    @Nullable
    public final Callback<View> getCallback() {
        return callback;
    }

    public final void setCallback(@Nullable Callback<View> callback) {
        this.callback = callback;
    }

    /**
     * Each call returns a new listener. While no callback is set, a click does nothing.
     */
    @NotNull
    public final View.OnClickListener actionClick() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback<View> callback = ItemMineOptionVModel.this.getCallback();
                if (callback != null) {
                    callback.call(view);
                }
            }
        };
    }
}
