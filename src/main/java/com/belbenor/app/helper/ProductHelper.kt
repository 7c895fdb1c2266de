/*
 * Derives product and flash-sale state from server times given in seconds. It converts them with
 * TimeHelper.toMillis and compares them with the millisecond timestamp from LocalTime. It also
 * formats prices and express names, and builds request parameters for product lookups.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.request.ProductParam
import com.belbenor.app.entity.request.ProductsParam
import com.belbenor.app.entity.response.product.PriceEntity
import com.belbenor.app.entity.response.seckill.SeckillEntity
import com.belbenor.app.enumerate.ExpressType
import com.belbenor.app.enumerate.ProductStatus
import com.belbenor.app.repository.LocalTime

object ProductHelper {
    private fun isNotYetStarted(time: Long) = TimeHelper.toMillis(time) > LocalTime.getInstance().timestamp

    fun isEnded(time: Long) = TimeHelper.toMillis(time) < LocalTime.getInstance().timestamp

    fun isInTimeWindow(begin: Long, end: Long): Boolean {
        return TimeHelper.toMillis(end) >= LocalTime.getInstance().timestamp
                && TimeHelper.toMillis(begin) <= LocalTime.getInstance().timestamp
    }

    /**
     * Positive while the time is still ahead: a time of 100 seconds against a local timestamp of
     * 40000 ms gives 60000.
     */
    fun getServiceTimeOffset(time: Long) = TimeHelper.toMillis(time) - LocalTime.getInstance().timestamp

    fun formatLocalDateTime(time: Long) = TimeHelper.formatLocalDateTime(time)

    fun isSoldOut(times: Long) = times <= 0

    /**
     * Returns null when rmb is missing, is not a number, or is not above zero, so "0.00" yields
     * null while "12.5" is returned unchanged.
     */
    fun getPriceRmb(priceEntity: PriceEntity?): String? =
            priceEntity?.rmb?.takeUnless { it.toDoubleOrNull().let { price -> price == null || price <= 0 } }

    fun getExpressTypeName(expressType: Int?) = ExpressType.TextLookup.getExpressText(expressType)

    fun buildProductsParam(productId: String?, productNumber: String): ProductsParam {
        // Only one of the two identifiers is filled, and the other slot gets an empty string.
        val paramInList = if (productId.isNullOrEmpty()) {
            ProductParam(productNumber, "")
        } else ProductParam("", productId)
        return ProductsParam(mutableListOf(paramInList))
    }

    fun getSeckillStatus(seckill: SeckillEntity): ProductStatus {
        val status: ProductStatus
        // Order matters: a sale that has not begun reports as upcoming even with zero stock, and
        // an ended sale reports as ended before its stock is checked; each !! throws if that field
        // is null.
        when {
            //秒杀未开始
            isNotYetStarted(seckill.beginAt!!) -> status = ProductStatus.PRODUCT_SIGKILL_IMMEDIATELY
            //秒杀已结束
            isEnded(seckill.endAt!!) -> status = ProductStatus.PRODUCT_SIGKILL_END
            //秒杀已售罄
            isSoldOut(seckill.seckillStock!!) -> status = ProductStatus.PRODUCT_SIGKILL_FINISH
            //秒杀进行中
            else -> status = ProductStatus.PRODUCT_SIGKILL_ING
        }
        return status
    }
}
