/*
 * Validates resident ID numbers by pattern and, for 18-character numbers, by a weighted checksum,
 * and decides whether a whole order or one SKU may enter after-sale. The after-sale checks share
 * private status helpers: unpaid, canceled and closed orders are rejected, and expiry compares a
 * converted time with the current LocalTime timestamp.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.enumerate.OrderEvaluateStatus
import com.belbenor.app.enumerate.OrderStatus
import com.belbenor.app.exception.IdCardNumberException
import com.belbenor.app.repository.LocalTime
import java.util.regex.Pattern

object IdCardValidator {

    /********* 匹配最新18位身份证号码  */
    private val id18pattern: Pattern = Pattern.compile("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(" +
                //匹配旧15位身份证号码
                "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)")

    /**
     * Empty input returns false, a 15-digit match returns true with no checksum, and an
     * 18-character match must also pass the checksum.
     */
    fun isValidIdCardNumber(idNumber: String): Boolean {
        if (idNumber.isNotEmpty()) {
            val isValid = id18pattern.matcher(idNumber).matches()
            if (!isValid) return false
            //如果是18位身份证在判断下校验位是否正确
            if (idNumber.length == 18) {
                try {
                    val charArray = idNumber.toCharArray()
                    //前17位
                    val idCardWi = arrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    //这是除以11后，可能产生的11位余数、验证码，也就是说，如果身份证前17位数相加除以11，
                    // 余数是几就应当为几，如果是10，那么就应当为2，也就是身份证的最后一位
                    val idCardY = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                    //前17位的加权和
                    var eighteen = 0
                    for (i in 0..16) {
                        // Worked example: a weighted sum of 123 gives 123 % 11 = 2, so the last
                        // character must be X, in either case, since both sides are upper-cased.
                        eighteen += charArray[i].toString().toInt() * idCardWi[i]
                    }
                    return charArray[17].toString().toUpperCase() ==
                            idCardY[eighteen % 11].toUpperCase()
                } catch (e: Exception) {
                    // Any failure in the checksum is rethrown with the input in the message and
                    // the cause attached, so callers can get an exception instead of false.
                    throw IdCardNumberException("${idNumber}身份证号码异常", e)
                }
            }
            return isValid
        }
        return false
    }

    /**
     * Once the status checks pass, an empty SKU list yields true, while any SKU that already has
     * an after-sale status yields false.
     */
    fun canApplyAfterSaleForOrder(orderStatus: OrderStatus, completeTime: Long, skus: List<SkuEntity>): Boolean {
        if (isUnpaidOrCanceled(orderStatus)) {
            return false
        }
        if (orderStatus == OrderStatus.ORDER_CLOSED) {
            return false
        }
        if (!isDeliveredOrReceivable(orderStatus, completeTime)) {
            return false
        }
        skus.forEach { skuEntity ->
            if (skuEntity.afterSaleStatus != null) {
                return false
            }
        }
        return true
    }

    /**
     * 判断是否可以申请售后
     */
    fun canApplyAfterSale(orderType: OrderStatus, time: Long, skuEntity: SkuEntity): Boolean {
        return canApplyAfterSaleForSku(orderType, isTimeExpired(time), skuEntity)
    }

    private fun canApplyAfterSaleForSku(status: OrderStatus, isOverSevenDaysAfterDeliver: Boolean, skuEntity: SkuEntity): Boolean {
        // A SKU already in after-sale returns true before any order-status check.
        if (skuEntity.afterSaleStatus != null) {
            return true
        }
        // 未支付 关闭 不退货
        if (isUnpaidOrCanceled(status)) {
            return false
        }
        if (status == OrderStatus.ORDER_CLOSED) {
            return false
        }

        /* 待发货时间不退货         */
        if (status == OrderStatus.ORDER_WAIT_SHIPMENTS) {
            return false
        }

        if (status == OrderStatus.ORDER_SHIPPED) {
            return true
        }

        return if (status == OrderStatus.ORDER_COMPLETE) {
            //订单已完成，但是时间已过期不退货
            !isOverSevenDaysAfterDeliver
        } else false
    }

    private fun isUnpaidOrCanceled(status: OrderStatus): Boolean {
        return status == OrderStatus.ORDER_PRE || status == OrderStatus.ORDER_WAIT_PAY || status == OrderStatus.ORDER_CANCELED
    }

    /**
     * 时间是否已过期
     */
    private fun isTimeExpired(time: Long): Boolean {
        return TimeHelper.toMillis(time) < LocalTime.getInstance().timestamp
    }

    private fun isDeliveredOrReceivable(status: OrderStatus, time: Long): Boolean {
        // && binds tighter than ||, so waiting-for-shipment and shipped orders pass regardless of
        // time, and only completed orders depend on expiry.
        return OrderStatus.ORDER_WAIT_SHIPMENTS == status || OrderStatus.ORDER_SHIPPED == status || OrderStatus.ORDER_COMPLETE == status && !isTimeExpired(time)
    }

    fun getEvaluateStatus(status: Int?): OrderEvaluateStatus {
        return (status == OrderEvaluateStatus.COMPLETE_EVALUATE.value)
                .choose(OrderEvaluateStatus.COMPLETE_EVALUATE,
                    OrderEvaluateStatus.WAIT_EVALUATE)
    }

}
