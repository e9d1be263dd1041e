/*
 * Provides one shared kotlinx.serialization Json instance. Its serializers module registers the
 * circle and polygon geometry models as polymorphic subtypes of OnlineSearchOption.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.CircleGeometryGeometryJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PolygonGeometryGeometryJsonModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

internal object SearchJsonFormats {

    /**
     * All other settings keep the Json defaults, so decoding fails on any JSON key that the target
     * model does not declare.
     */
    val json = Json {
        serializersModule = SerializersModule {
            // Polymorphic values handled through OnlineSearchOption carry a class discriminator,
            // named type by default, that holds each subclass's serial name.
            polymorphic(OnlineSearchOption::class) {
                subclass(CircleGeometryGeometryJsonModel::class)
                subclass(PolygonGeometryGeometryJsonModel::class)
            }
        }
    }
}
