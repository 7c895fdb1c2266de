/*
 * Wraps one CouponEntity as a list row for the item_coupon layout. Name, reduce amount and type
 * are copied into observables, and the limit, validity range and percentage become strings, all
 * once at construction, so later edits to couponEntity do not reach the fields. The same entity is
 * the diff key, and rows are matched by its equality.
 */
package com.belbenor.app.viewmodel.item.mine.coupon

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCouponBinding
import com.belbenor.app.entity.response.CouponEntity
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.viewmodel.activity.mine.CouponVModel
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemCouponVModel constructor(
        var couponType: CouponVModel.CouponTabType,
        var couponEntity: CouponEntity
) : BaseViewModel<BindingView<ItemCouponBinding>>(), DiffComparable<CouponEntity> {
    var couponName = ObservableField(couponEntity.name)
    var validity = ObservableField<String>()
    /**
     * The limit value is put into the str_limit_general template when the object is created, not
     * when it is displayed.
     */
    var limit = ObservableField(getStringFormatArgs(R.string.str_limit_general,couponEntity.limit))
    var reduce = ObservableField(couponEntity.reduce)
    var percentage = ObservableField<String>()
    /**
     * Construction throws a NullPointerException if the entity's type is null.
     */
    var discountType = ObservableInt(couponEntity.type!!)


    /**
     * Kotlin runs this block after all the property initializers above it, so validity and
     * percentage already exist when they are set here.
     */
    init {
        setPercentage()
        initValidity()
    }

    /**
     * 设置有效日期
     */
    private fun initValidity() {
        // beginAt and endAt must both be non-null, or construction fails. Each is formatted by
        // TimeHelper and the two results fill the start/end template in that order.
        val beginAt = TimeHelper.formatDateOf(couponEntity.beginAt!!)
        val endAt = TimeHelper.formatDateOf(couponEntity.endAt!!)
        validity.set(getStringFormatArgs(R.string.str_start_end_time,beginAt,endAt))
    }

    /**
     * 设置折扣
     *
     */
    private fun setPercentage() {
        percentage.set(couponEntity.couponPercentage)
    }

    override fun getDiffCompareObject(): CouponEntity {
        return couponEntity
    }


    override fun getItemLayoutId(): Int = R.layout.item_coupon

    override fun onViewAttached(view: View?) {

    }

    /**
     * A null argument never matches a held entity; otherwise the entity's equals decides.
     */
    override fun isDataEquals(entity: CouponEntity?): Boolean {
        return entity == couponEntity
    }

}
