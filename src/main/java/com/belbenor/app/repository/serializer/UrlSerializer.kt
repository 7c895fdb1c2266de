/*
 * Converts a single UrlEntity to JSON and back through Gsons, so it can serve as a preference
 * converter for one stored object.
 */
package com.belbenor.app.repository.serializer

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.reflect.TypeToken
import com.belbenor.app.entity.response.UrlEntity
import io.galvafen.utils.util.gson.Gsons

class UrlSerializer : Preference.Converter<UrlEntity> {
    private class UrlType : TypeToken<UrlEntity>()
    override fun serialize(value: UrlEntity): String {
        return Gsons.toJson(value)
    }

    override fun deserialize(serialized: String): UrlEntity {
        // The target type is taken from the UrlType token.
        return Gsons.fromJson(serialized, UrlType().type)
    }
}
