/*
 * Countdown list item that hands its time value to ItemBaseCountDownTimerVModel. It keeps only a
 * text size of its own and is bound to the item_count_down_timer layout.
 */
package com.belbenor.app.viewmodel.item.common;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemCountDownTimerBinding;
import com.belbenor.app.viewmodel.item.base.ItemBaseCountDownTimerVModel;

import app.ui.base.BindingView;

import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 倒计时Item
 */
public final class ItemCountDownTimerVModel extends ItemBaseCountDownTimerVModel<BindingView<ItemCountDownTimerBinding>> {

    /**
     * Text size for the countdown display. No unit or range is enforced here, and it can be
     * changed later through the setter.
     */
    private int textSize;

    /**
     * Time goes straight to the base countdown model, and textSize is stored as given with no
     * validation.
     */
    public ItemCountDownTimerVModel(long time, int textSize) {
        super(time);
        this.textSize = textSize;
    }

    /**
     * Layout resource this item model is bound to.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_count_down_timer;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Empty, so no view work runs after attach. The view may be null.
     */
    @Override
    public void onViewAttached(@Nullable View view) {
    }
}
