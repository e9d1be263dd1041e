/*
 * Decodes the geometry field by reading it as a string and parsing that string into a
 * GeoJsonObject through GeoJsonFactory. The field must therefore be a JSON string containing
 * GeoJSON, not a nested object. Encoding is not supported.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import com.obsatro.sdk.geojson.GeoJsonFactory
import com.obsatro.sdk.geojson.GeoJsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GeometryWrapperSerializer : KSerializer<GeometryWrapper> {

    private val geoJsonFactory = GeoJsonFactory()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GeometryData")

    override fun deserialize(decoder: Decoder): GeometryWrapper {
        // Calling decodeString on a non-string token fails.
        val geoJson: GeoJsonObject = geoJsonFactory.fromJson(json = decoder.decodeString())

        return GeometryWrapper(
            geoJsonObject = geoJson,
        )
    }

    override fun serialize(encoder: Encoder, value: GeometryWrapper) {
        // Always throws NotImplementedError.
        throw NotImplementedError()
    }
}
