/*
 * Carries a user's commission and earnings totals, read by Gson and parcelled by @Parcelize. The
 * amounts are kept as strings and start at "0".
 */
package com.belbenor.app.entity.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class UserBusinessEntity(
    @SerializedName("all_commission_amount")
    var totalCommission: String = "0",//总佣金收益
    @SerializedName("all_order_amount")
    var totalResults: String = "0",//总收益
    @SerializedName("month_order_amount")
    var monthResults: String = "0",  //本月收益
    @SerializedName("user_valid_balance")
    var canWithDrawCommission: String = "0",   //可提现佣金
    @SerializedName("user_valid_withdraw_balance")
    var doneWithDrawCommission: String = "0"   //已提现佣金
) : Parcelable
