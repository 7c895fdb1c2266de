/*
 * Converts the unread-message counts to and from a JSON string through Gsons, so the whole entity
 * is stored and read back as one text preference value.
 */
package com.belbenor.app.repository.serializer

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.news.UnreadInfoEntity
import io.galvafen.utils.util.gson.Gsons

/**
 * Stores the unread counts as a JSON string.
 */
class UnreadInfoSerializer : Preference.Converter<UnreadInfoEntity> {
    override fun serialize(value: UnreadInfoEntity): String {
        return Gsons.toJson(value)
    }

    override fun deserialize(serialized: String): UnreadInfoEntity {
        return Gsons.fromJson(serialized, UnreadInfoEntity::class.java)
    }
}
