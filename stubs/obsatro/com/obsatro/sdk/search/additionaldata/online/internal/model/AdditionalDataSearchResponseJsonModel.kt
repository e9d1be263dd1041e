// Stand-in for the SDK's wire model of the additional-data response (not in the tree):
// {"additionalData": [{"id": "...", "type": "...", "geometryData": "<GeoJSON text>"}]}.
package com.obsatro.sdk.search.additionaldata.online.internal.model

import com.obsatro.sdk.search.additionaldata.online.internal.GeometryWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdditionalDataSearchResponseJsonModel(
    @SerialName("additionalData")
    val items: List<Item> = emptyList(),
) {
    @Serializable
    internal data class Item(
        val id: String,
        val type: String? = null,
        @SerialName("geometryData")
        val geometry: GeometryWrapper? = null,
    )
}
