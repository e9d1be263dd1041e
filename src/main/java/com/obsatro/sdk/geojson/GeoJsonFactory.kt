/*
 * Parses GeoJSON text into a GeoJsonObject by decoding it into an internal polymorphic model and
 * then converting that model.
 */
package com.obsatro.sdk.geojson

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonSerialization
import com.obsatro.sdk.geojson.internal.toGeoJsonObject
import kotlinx.serialization.PolymorphicSerializer

class GeoJsonFactory {

    fun fromJson(json: String): GeoJsonObject {
        val format = GeoJsonSerialization.json
        // The concrete model is chosen from the subclasses registered for GeoJsonElement.
        val serializer = PolymorphicSerializer(GeoJsonElement::class)
        val jsonModel = format.decodeFromString(serializer, json)

        return jsonModel.toGeoJsonObject()
    }
}
