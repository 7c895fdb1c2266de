/*
 * Small Kotlin extension helpers for views and observable fields, plus a phone number check backed
 * by libphonenumber.
 */
package com.belbenor.app.helper

import android.graphics.Paint
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableField
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import io.galvafen.log.Logger

/**
 * Both arguments are evaluated before the call, even though only one is returned.
 */
fun <T : Any?> Boolean.choose(t: T, f: T): T = if (this) t else f

fun EditText.focusAndShowBoard(delay: Long) {
    // After delay ms on the view's message queue, this only sets the focus flags and requests
    // focus.
    postDelayed({
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }, delay)
}

fun TextView.applyStrikeThrough() {
    // Assigning replaces all existing paint flags, so this removes an underline set by
    // applyUnderline, and applyUnderline likewise removes the strike-through.
    this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

fun <T> ObservableField<T>.isNotNull(): Boolean {
    return get() != null
}

fun isPhoneNumberValid(phoneNumber: String, countryCode: String): Boolean {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        // countryCode is used as the default region for numbers without a leading +. Input that
        // cannot be parsed is logged and gives false.
        val number: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCode)
        return phoneUtil.isValidNumber(number)
    } catch (e: NumberParseException) {
        Logger.e("isPhoneNumberValid NumberParseException was thrown: $e")
        return false
    }
}

fun TextView.applyUnderline() {
    this.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
