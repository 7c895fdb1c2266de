/*
 * A list-row view model for one refund reason. The reason text and a flag for showing its
 * description sit in observable fields, so a layout bound to them updates whenever either one is
 * set.
 */
package com.belbenor.app.viewmodel.item.order;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemOrderRefundReasonBinding;

import app.ui.base.BindingView;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemOrderRefundReasonVModel extends BaseViewModel<BindingView<ItemOrderRefundReasonBinding>> {


    /**
     * This starts empty, so get() returns null until a reason is set.
     */
    @NotNull
    private final ObservableField<String> refundReason = new ObservableField<>();
    /**
     * This starts true, so the description shows unless a caller turns it off.
     */
    @NotNull
    private final ObservableBoolean showDescribe = new ObservableBoolean(true);


    @Override
    public void onViewAttached(@Nullable View view) {

    }

    @NotNull
    public final ObservableField<String> getRefundReason() {
        return refundReason;
    }

    @NotNull
    public final ObservableBoolean getShowDescribe() {
        return showDescribe;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_refund_reason;
    }


}
