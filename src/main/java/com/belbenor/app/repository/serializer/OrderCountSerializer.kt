/*
 * Converts the order-count entity to and from a JSON string through Gsons, so LocalOrderCount can
 * keep the whole entity as one text preference.
 */
package com.belbenor.app.repository.serializer

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.entity.response.order.OrderCountEntity
import io.galvafen.utils.util.gson.Gsons

/**
 * Stores the order counts as a JSON string.
 */
class OrderCountSerializer : Preference.Converter<OrderCountEntity> {
    override fun serialize(value: OrderCountEntity): String {
        return Gsons.toJson(value)
    }

    override fun deserialize(serialized: String): OrderCountEntity {
        return Gsons.fromJson(serialized, OrderCountEntity::class.java)
    }
}
