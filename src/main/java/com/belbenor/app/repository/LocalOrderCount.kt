/*
 * Keeps the order counts for each status in a stored preference that screens observe, and reloads
 * those counts from the server. refreshOrderCount writes the server result into orderCount, which
 * passes it to every observer, such as the Mine order block. resetOrderCount deletes the entry, so
 * readers fall back to the default entity.
 */
package com.belbenor.app.repository

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.order.OrderCountEntity
import com.belbenor.app.module.impl.OrderModuleImpl
import com.belbenor.app.repository.helper.RxPreferenceHelper
import com.belbenor.app.repository.serializer.OrderCountSerializer
import io.galvafen.rx.RxActions
import io.reactivex.functions.Consumer

/**
 * 各状态订单数量 本地
 */
class LocalOrderCount private constructor() {

	/**
	 * 	各状态订单数量; all 0 while nothing is stored
	 */
	val orderCount: Preference<OrderCountEntity> by lazy {
		// Created on first access and kept as JSON under the key order_count.
		RxPreferenceHelper.getInstance().getObject("order_count", OrderCountEntity(), OrderCountSerializer())
	}

	companion object {
		private val instanceHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LocalOrderCount()
		}

		fun getInstance(): LocalOrderCount {
			return instanceHolder
		}
	}

	/**
	 * 	刷新订单数量 (only while logged in)
	 */
	fun refreshOrderCount() {
		// When logged out, no request is made and the stored counts stay as they are.
		if (!LocalUser.getInstance().isLoggedIn) {
			return
		}
		OrderModuleImpl.getInstance().orderCount2()
				.map { it.result }
				.subscribe(Consumer { orderCount.set(it) }, RxActions.errorConsumer("--refreshOrderCount--"))
	}

	/**
	 * 	清除订单数量
	 */
	fun resetOrderCount() {
		orderCount.delete()
	}
}
