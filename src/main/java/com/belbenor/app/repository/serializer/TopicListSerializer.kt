/*
 * Converts a list of TopicEntity to and from one JSON string through Gsons, so the whole list can
 * be kept as a single preference value.
 */
package com.belbenor.app.repository.serializer

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.reflect.TypeToken
import com.belbenor.app.entity.response.TopicEntity
import io.galvafen.utils.util.gson.Gsons

class TopicListSerializer : Preference.Converter<@JvmSuppressWildcards List<TopicEntity>> {
    /**
     * Subclassing TypeToken keeps the List<TopicEntity> type argument at runtime, which a plain
     * class reference would lose to erasure.
     */
    private class TopicListType : TypeToken<List<TopicEntity>>()

    override fun serialize(value: List<TopicEntity>): String {
        return Gsons.toJson(value)
    }

    override fun deserialize(serialized: String): List<TopicEntity> {
        return Gsons.fromJson(serialized, TopicListType().type)
    }

}
