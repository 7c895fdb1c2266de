/*
 * Maps after-sale status codes to constants and to display text. transform turns a nullable
 * integer into a constant. getAfterSaleText then picks one of two parallel text tables based on
 * the PreSaleStatus passed in, so the same status reads as a refund message for refundable orders
 * and as an after-sale message otherwise.
 */
package com.belbenor.app.enumerate

import com.belbenor.app.R

import core.util.resource.ResHelper

enum class AfterSaleStatus(var value: Int) {
    //售后成功
    AFTER_SCALE_SUCCESS(1),
    //售后关闭
    AFTER_SCALE_CLOSE(2),
    //售后申请中，买家处理
    AFTER_SCALE_BUYER_APPLYING(101),
    //售后申请中，商家处理
    AFTER_SCALE_ADMIN_HANDLING(102),
    //售后申请中，退款中，商家处理
    AFTER_SALE_ADMIN_REFUNDING(103),
    //售后取消
    AFTER_SALE_CANCEL(3),
    ;

    /**
     * Mirrors getRefundableText case for case. AFTER_SALE_CANCEL (3) has no branch of its own, so
     * it gets the generic apply text, as does any other value.
     */
    private fun getAfterSaleText(): String =
            when (value) {
                AFTER_SCALE_SUCCESS.value -> ResHelper.getString(R.string.str_after_sale_apply_succeed)
                AFTER_SCALE_CLOSE.value -> ResHelper.getString(R.string.str_after_sale_apply_close)
                AFTER_SCALE_BUYER_APPLYING.value -> ResHelper.getString(R.string.str_after_sale_apply_approved_doing)
                AFTER_SCALE_ADMIN_HANDLING.value -> ResHelper.getString(R.string.str_after_sale_apply_approved)
                AFTER_SALE_ADMIN_REFUNDING.value -> ResHelper.getString(R.string.str_after_sale_apply_doing)
                else -> ResHelper.getString(R.string.str_after_sale_apply)
            }

    private fun getRefundableText(): String =
            when (value) {
                AFTER_SCALE_SUCCESS.value -> ResHelper.getString(R.string.str_refund_apply_succeed)
                AFTER_SCALE_CLOSE.value -> ResHelper.getString(R.string.str_refund_apply_close)
                AFTER_SCALE_BUYER_APPLYING.value -> ResHelper.getString(R.string.str_refund_apply_approved_doing)
                AFTER_SCALE_ADMIN_HANDLING.value -> ResHelper.getString(R.string.str_refund_apply_approved)
                AFTER_SALE_ADMIN_REFUNDING.value -> ResHelper.getString(R.string.str_refund_apply_doing)
                else -> ResHelper.getString(R.string.str_refund_apply)
            }

    /**
     * For example, status 102 with REFUNDABLE returns str_refund_apply_approved, while 102 with
     * AFTER_SALE returns str_after_sale_apply_approved. The identity comparison behaves like
     * equality for enum constants.
     */
    fun getAfterSaleText(preSaleStatus: PreSaleStatus): String =
            if (preSaleStatus === PreSaleStatus.REFUNDABLE)
                this.getRefundableText()
            else
                this.getAfterSaleText()

    companion object {
        // Null stays null. Any code not listed, including 3 and unknown values such as 99, becomes
        // AFTER_SALE_CANCEL rather than failing.
        @JvmStatic
        fun transform(integer: Int?): AfterSaleStatus? =
                when (integer) {
                    null -> null
                    AFTER_SCALE_SUCCESS.value -> AFTER_SCALE_SUCCESS
                    AFTER_SCALE_CLOSE.value -> AFTER_SCALE_CLOSE
                    AFTER_SCALE_BUYER_APPLYING.value -> AFTER_SCALE_BUYER_APPLYING
                    AFTER_SCALE_ADMIN_HANDLING.value -> AFTER_SCALE_ADMIN_HANDLING
                    AFTER_SALE_ADMIN_REFUNDING.value -> AFTER_SALE_ADMIN_REFUNDING
                    else -> AFTER_SALE_CANCEL
                }
    }
}
