/*
 * Declares order actions keyed by order number: start and release payment, delete, cancel, confirm
 * receipt and apply for after-sale. register, checkRegister and unRegister attach and detach a
 * view model together with an OrderCallback.
 */
package com.belbenor.app.helper.order;

import com.belbenor.app.entity.request.AfterSaleParam;
import com.belbenor.app.enumerate.PayChannelType;

import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public interface OrderOperator {

    void register(@NotNull BaseViewModel<?> viewModel, @NotNull OrderCallback callback);

    void startPayOrder(@NotNull String orderNumber);

    /**
     * Takes the chosen PayChannelType, while OrderCallback reports an IPay.PayType.
     */
    void releasePayOrder(@NotNull String orderNumber, @NotNull PayChannelType payType);

    /**
     * 删除订单
     */
    void deleteOrder(@NotNull String orderNumber);

    /**
     * 取消订单
     */
    void cancelOrder(@NotNull String orderNumber);

    /**
     * 确认收货
     */
    void deliveryGoodsOrder(@NotNull String orderNumber);

    /**
     * 申请售后
     */
    void afterSaleOrderApplying(@NotNull AfterSaleParam afterSaleParam);

    void checkRegister();

    /**
     * 注销订单回调
     */
    void unRegister();

}
