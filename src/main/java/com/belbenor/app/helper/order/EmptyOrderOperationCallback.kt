/*
 * Implements every OrderCallback handler as an empty body, so a subclass can override only the
 * order and payment events it needs and ignore the rest.
 */
package com.belbenor.app.helper.order

import com.belbenor.app.entity.response.OrderEntity
import com.belbenor.app.helper.pay.IPay

/**
 * Base class whose methods can be overridden one by one; every handler is empty.
 */
open class EmptyOrderOperationCallback : OrderCallback {
    override fun orderPaySuccess(orderNumber: String, payType: IPay.PayType) {

    }

    override fun orderPayFailure(orderNumber: String, payType: IPay.PayType) {

    }

    override fun orderPayCancel(orderNumber: String, payType: IPay.PayType) {

    }

    override fun orderPayNotFoundChannel(orderNumber: String, payType: IPay.PayType) {

    }

    override fun cancelChoosePayChannel(orderNumber: String) {

    }

    override fun orderDeleteSuccess(orderNumber: String) {

    }

    override fun orderDeliveryGoodsSuccess(orderNumber: String) {

    }

    override fun orderCancelSuccess(orderNumber: String) {

    }

    /**
     * The entity received here is the one emitted by the after-sale request in
     * OrderOperationHelper.afterSaleOrderApplying.
     */
    override fun orderAfterScaleApplyingSuccess(orderEntity: OrderEntity) {

    }
}
