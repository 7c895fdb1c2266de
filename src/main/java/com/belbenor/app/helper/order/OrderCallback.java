/*
 * Receives the outcome of order actions. Four payment outcomes each carry the order number and the
 * IPay.PayType used. Other callbacks report a cancelled channel choice and the success of delete,
 * cancel, receipt confirmation and an after-sale application.
 */
package com.belbenor.app.helper.order;

import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.helper.pay.IPay;

import org.jetbrains.annotations.NotNull;

public interface OrderCallback {

    void orderPaySuccess(@NotNull String orderNumber, @NotNull IPay.PayType payType);

    void orderPayFailure(@NotNull String orderNumber, @NotNull IPay.PayType payType);

    void orderPayCancel(@NotNull String orderNumber, @NotNull IPay.PayType payType);

    void orderPayNotFoundChannel(@NotNull String orderNumber, @NotNull IPay.PayType payType);

    void cancelChoosePayChannel(@NotNull String orderNumber);

    void orderDeleteSuccess(@NotNull String orderNumber);

    void orderCancelSuccess(@NotNull String orderNumber);

    void orderDeliveryGoodsSuccess(@NotNull String orderNumber);

    /**
     * Takes the whole OrderEntity rather than an order number.
     */
    void orderAfterScaleApplyingSuccess(@NotNull OrderEntity orderEntity);
}
