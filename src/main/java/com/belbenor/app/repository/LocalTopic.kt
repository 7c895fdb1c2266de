/*
 * Caches the topic list in a stored preference. saveTopics loads the list from the server and
 * writes the result, which reaches every observer of topics.
 */
package com.belbenor.app.repository

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.TopicEntity
import com.belbenor.app.module.impl.TopicModuleImpl
import com.belbenor.app.repository.helper.RxPreferenceHelper
import com.belbenor.app.repository.serializer.TopicListSerializer
import io.galvafen.rx.RxActions
import io.reactivex.functions.Consumer

/**
 * 话题列表 本地
 */
class LocalTopic private constructor() {

	/**
	 * 	话题列表; empty while nothing is stored
	 */
	val topics: Preference<List<TopicEntity>> by lazy {
		// Built on first access and kept under the key topics by TopicListSerializer.
		RxPreferenceHelper.getInstance().getObject("topics", emptyList(), TopicListSerializer())
	}

	companion object {
		private val instanceHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LocalTopic()
		}

		fun getInstance(): LocalTopic {
			return instanceHolder
		}
	}

	/**
	 * 	获取并保存话题列表
	 */
	fun saveTopics() {
		// This load does not check the login state. A failure goes to the error consumer and
		// leaves the stored list unchanged.
		TopicModuleImpl.getInstance().loadTopics()
				.map { it.result }
				.subscribe(Consumer { topics.set(it) }, RxActions.errorConsumer("--saveTopics--"))
	}
}
