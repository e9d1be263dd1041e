/*
 * Builds a request header whose value is the Base64 encoding of a JSON object assembled from
 * MetadataProvider.properties. Each property value passes through toJsonElement, and values it
 * cannot map are logged and dropped, so the header carries only supported entries. The JSON is
 * rebuilt on every read of content, so it always reflects the provider's current properties.
 */
package com.obsatro.sdk.common.net.header

import com.obsatro.sdk.common.metadata.ExperimentalMetadataApi
import com.obsatro.sdk.common.metadata.MetadataProvider
import com.obsatro.sdk.logging.logger.Logger
import java.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

@Suppress("SpreadOperator")
@OptIn(ExperimentalMetadataApi::class)
internal class MetadataHeader : RequestHeader {
    override val name: String = HEADER_NAME

    override val content: String
        get() =
            Base64.getEncoder()
                .encodeToString(metadata().toString().toByteArray())

    private fun metadata(): JsonObject =
        buildJsonObject {
            MetadataProvider.properties.forEach {
                toJsonElement(it.value)
                    ?.let { element -> put(it.key, element) }
            }
        }

    /**
     * Checks only that properties exist, so a map holding nothing but unsupported values still
     * yields a header encoding an empty JSON object.
     */
    override fun shouldBeAdded(): Boolean = MetadataProvider.properties.isNotEmpty()

    /**
     * Booleans, Strings and Ints map to primitives, and collections map recursively with null or
     * unsupported elements dropped. For example, listOf(1, null, 2.5) becomes [1], and the 2.5 is
     * logged. A null top-level value reaches the else branch.
     */
    private fun toJsonElement(value: Any?): JsonElement? =
        when (value) {
            is Boolean -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Int -> JsonPrimitive(value)
            is Collection<*> ->
                JsonArray(
                    value.mapNotNull { it?.let { toJsonElement(it) } },
                )
            else -> {
                Logger.e(message = MetadataHeaderToJsonElementLog(value))
                null
            }
        }

    private companion object {
        private const val HEADER_NAME = "TomTom-SDK-Metadata"
    }
}
