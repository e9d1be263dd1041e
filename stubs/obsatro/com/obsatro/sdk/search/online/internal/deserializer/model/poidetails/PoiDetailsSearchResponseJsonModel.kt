// Stand-in for the SDK's wire model PoiDetailsSearchResponseJsonModel (not in the tree): {"results": [..]}.
package com.obsatro.sdk.search.online.internal.deserializer.model.poidetails

import kotlinx.serialization.Serializable

@Serializable
internal data class PoiDetailsSearchResponseJsonModel(
    val results: List<PoiDetailsResultJsonModel> = emptyList(),
)
