package com.belbenor.app.repository

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.news.UnreadInfoEntity
import com.belbenor.app.module.impl.NewsModuleImpl
import com.belbenor.app.repository.helper.RxPreferenceHelper
import com.belbenor.app.repository.serializer.UnreadInfoSerializer
import io.galvafen.rx.RxActions
import io.reactivex.functions.Consumer

/**
 * 未读消息数量 本地
 */
class LocalNews private constructor() {

	/**
	 * 	未读消息数量; the default entity (no unread message) while nothing is stored
	 */
	val unreadInfo: Preference<UnreadInfoEntity> by lazy {
		RxPreferenceHelper.getInstance().getObject("unread_info", UnreadInfoEntity(), UnreadInfoSerializer())
	}

	companion object {
		private val instanceHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LocalNews()
		}

		fun getInstance(): LocalNews {
			return instanceHolder
		}
	}

	/**
	 * 	刷新未读消息数量 (only while logged in)
	 */
	fun updateUnreadCount() {
		if (!LocalUser.getInstance().isLoggedIn) {
			return
		}
		NewsModuleImpl.getInstance().getUnreadInfo()
				.map { it.result }
				.subscribe(Consumer { unreadInfo.set(it) }, RxActions.errorConsumer("--updateUnreadCount--"))
	}

	/**
	 * 	清除未读消息数量
	 */
	fun clearUnreadCount() {
		unreadInfo.delete()
	}
}
