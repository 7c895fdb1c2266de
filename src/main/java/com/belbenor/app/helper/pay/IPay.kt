/*
 * Declares the payment contract. pay picks a gateway by PayType and takes optional callbacks for
 * the success, error, cancel and not-found outcomes. wechatPay and aliPay start a specific
 * gateway, and release frees the running task. PayType is made Parcelable through its enum name.
 */
package com.belbenor.app.helper.pay

import android.os.Parcel
import android.os.Parcelable

interface IPay {
    fun pay(
        payType: PayType,
        jsonStr: String,
        successCallback: (() -> Unit)? = null,
        errorCallback: (() -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null,
        notFoundCallback: (() -> Unit)? = null
    )

    fun wechatPay(jsonStr: String)
    fun aliPay(jsonStr: String)
    fun release()

    enum class PayType constructor(var value: Int) : Parcelable {
        ALIPAY(1),
        WECHAT(2);

        override fun describeContents() = 0

        // Writes the constant name, not value, so createFromParcel restores it with valueOf.
        // Renaming a constant breaks parcels written with the old name.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        class PayTypeCreator : Parcelable.Creator<PayType> {
            override fun createFromParcel(source: Parcel): PayType {
                // Throws if the parcel holds null or a name that no constant has.
                return PayType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<PayType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayType> = PayTypeCreator()
        }
    }
}
