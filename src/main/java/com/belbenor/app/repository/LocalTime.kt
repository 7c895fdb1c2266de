/*
 * Estimates the server clock by keeping the difference between the server's Date header and the
 * device clock. update stores that difference, and timestamp adds it to the current device time,
 * so the estimate keeps running between responses.
 */
package com.belbenor.app.repository

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 服务器时间: the server clock, taken from the Date header of the last response
 */
class LocalTime private constructor() {
	/**
	 * Server time minus device time, in milliseconds; 0 until a response carried a Date header.
	 */
	@Volatile
	private var offset: Long = 0

	companion object {
		private val instanceHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LocalTime()
		}

		fun getInstance(): LocalTime {
			return instanceHolder
		}
	}

	/**
	 * 	当前服务器时间 (epoch millis)
	 */
	val timestamp: Long
		get() = System.currentTimeMillis() + offset

	/**
	 * 	用响应头Date更新服务器时间; a missing or unreadable header falls back to the device clock
	 */
	fun update(date: String?) {
		// Example: a header that parses to 1,000,500 ms while the device reads 1,000,000 gives an
		// offset of 500, so timestamp runs 500 ms ahead of the device. A failed parse resets the
		// offset to 0.
		offset = parseHttpDate(date)?.let { it - System.currentTimeMillis() } ?: 0
	}

	private fun parseHttpDate(date: String?): Long? {
		if (date.isNullOrEmpty()) {
			return null
		}
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe.
		// Locale.US lets the English day and month names parse under any device locale.
		val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
		format.timeZone = TimeZone.getTimeZone("GMT")
		return try {
			format.parse(date)?.time
		} catch (e: ParseException) {
			null
		}
	}
}
