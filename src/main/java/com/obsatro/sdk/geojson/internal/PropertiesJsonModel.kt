/*
 * Holds a feature's properties object as raw JSON text, which the custom serializer reads and
 * writes.
 */
package com.obsatro.sdk.geojson.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(PropertiesJsonModelSerializerImpl::class)
@SerialName("Properties")
data class PropertiesJsonModel(val json: String) {
    companion object
}
