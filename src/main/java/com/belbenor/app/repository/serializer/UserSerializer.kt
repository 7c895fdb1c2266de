/*
 * Converts a UserEntity to JSON and back through Gsons so it can be kept as a preference value.
 */
package com.belbenor.app.repository.serializer

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.UserEntity
import io.galvafen.utils.util.gson.Gsons

class UserSerializer : Preference.Converter<UserEntity> {
    override fun serialize(value: UserEntity): String {
        return Gsons.toJson(value)
    }

    override fun deserialize(serialized: String): UserEntity {
        // A plain class reference is enough here because UserEntity has no type argument to keep.
        return Gsons.fromJson(serialized, UserEntity::class.java)
    }


}
