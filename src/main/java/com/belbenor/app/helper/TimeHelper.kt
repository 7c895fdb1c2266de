/*
 * Formats dates and times and splits durations into count-down parts. Several helpers take server
 * timestamps in seconds and convert them with toMillis. formatDateTime accepts either seconds or
 * milliseconds, and formatTimeOfDay takes a duration in milliseconds. The formatters are created
 * once and shared by every call.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.response.seckill.CountDownTimeEntity
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTimeZone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeHelper {

    private val FORMATTER_HH_MM_SS = SimpleDateFormat("HH:mm:ss")
    private val FORMATTER_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd")
    private val FORMATTER_TIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val FORMATTER_MM_DD = SimpleDateFormat("MM-dd")
    private val FORMATTER_HH_MM = SimpleDateFormat("HH:mm")
    private val usDateTimeFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun formatDate(date: Date): String {
        return FORMATTER_YYYY_MM_DD.format(date)
    }

    //格式化时间，先减去默认时区的偏移
    fun formatTimeOfDay(timeMillis: Long): String {
        val timeZone = TimeZone.getDefault()
        // Subtracting the raw zone offset makes a duration print as clock time: 3600000 ms in a
        // UTC+8 zone becomes a Date that formats as 01:00:00.
        val second = timeMillis - timeZone.rawOffset
        val time = Date(second)
        return FORMATTER_HH_MM_SS.format(time)
    }

    fun formatHourMinute(serviceTimesTamp: Long): String = FORMATTER_HH_MM.format(Date(toMillis(serviceTimesTamp)))

    /**
     * Values of 11 billion or more are treated as milliseconds and smaller ones as seconds, so a
     * seconds timestamp near 1.7 billion is multiplied by 1000.
     */
    fun formatDateTime(millis: Long): String = if (millis / 1000_000_000 > 10) {
        //以毫秒为单位
        FORMATTER_TIME.format(Date(millis))
    } else {
        FORMATTER_TIME.format(Date(millis * 1000))
    }

    //格式化日期
    fun formatMonthDay(serviceTimesTamp: Long): String {
        // Expects seconds and converts them inline.
        val time = Date(serviceTimesTamp * 1000)
        return FORMATTER_MM_DD.format(time)
    }

    fun formatDateOf(serviceTimesTamp: Long): String = FORMATTER_YYYY_MM_DD.format(Date(toMillis(serviceTimesTamp)))

    fun formatLocalDate(time: Long): String = DateTimeZone.formatFor(FORMATTER_YYYY_MM_DD, BaseDate(toMillis(time)))

    fun formatLocalDateTime(time: Long): String = DateTimeZone.formatFor(usDateTimeFormater, BaseDate(toMillis(time)))

    //毫秒转时间
    fun buildCountDown(timeParam: Long?): CountDownTimeEntity {
        val time: Long = timeParam!!
        val day: Long
        val hour: Long
        val min: Long
        val sec: Long
        val oneDay: Long = 24 * 60 * 60 * 1000
        val oneHour: Long = 60 * 60 * 1000
        val oneMin: Long = 60 * 1000
        // Each unit comes from what remains after the larger units are removed: 90061000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second.
        day = time / oneDay
        hour = (time - day * oneDay) / oneHour
        min = (time - day * oneDay - hour * oneHour) / oneMin
        sec = (time - day * oneDay - hour * oneHour - min * oneMin) / 1000
        val countDownTimeEntity = CountDownTimeEntity()
        // Zero parts are left unset on the entity rather than set to "00".
        if (day > 0) {
            countDownTimeEntity.day = twoDigits(day)
        }
        if (hour > 0) {
            countDownTimeEntity.hour = twoDigits(hour)
        }
        if (min > 0) {
            countDownTimeEntity.minute = twoDigits(min)
        }
        if (sec > 0) {
            countDownTimeEntity.second = twoDigits(sec)
        }
        return countDownTimeEntity
    }

    fun toMillis(time: Long): Long {
        return time * 1000
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05".
     */
    private fun twoDigits(num: Long) = if (num >= 10) num.toString() else "0$num"
}
