package com.obsatro.sdk.geojson.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes properties as one string value, unchanged; nothing inside the JSON text is
 * parsed or validated.
 */
internal object PropertiesJsonModelSerializerImpl : KSerializer<PropertiesJsonModel> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Properties")

    override fun deserialize(decoder: Decoder) = PropertiesJsonModel(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: PropertiesJsonModel) {
        encoder.encodeString(value.json)
    }
}
