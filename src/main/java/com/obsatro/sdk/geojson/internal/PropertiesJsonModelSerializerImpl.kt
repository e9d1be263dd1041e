/*
 * Works only with kotlinx Json: both directions cast to the Json-specific encoder or decoder, so
 * any other format throws ClassCastException.
 */
package com.obsatro.sdk.geojson.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Reads and writes the properties object, kept as its JSON text; its members are not mapped to
 * fields.
 */
internal object PropertiesJsonModelSerializerImpl : KSerializer<PropertiesJsonModel> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Properties")

    /**
     * The stored text is the element's toString form, which is compact JSON, so the original
     * whitespace is not kept.
     */
    override fun deserialize(decoder: Decoder) =
        PropertiesJsonModel((decoder as JsonDecoder).decodeJsonElement().toString())

    /**
     * The text is parsed again before writing, so a value holding malformed JSON throws here
     * instead of producing broken output.
     */
    override fun serialize(encoder: Encoder, value: PropertiesJsonModel) {
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.json))
    }
}
