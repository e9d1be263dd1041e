// Stand-in for the SDK's wire model of search areas and routes (not in the tree): CircleGeometryGeometryJsonModel,
// PolygonGeometryGeometryJsonModel (both OnlineSearchOption, told apart by "type") and
// RouteJsonModel.
package com.obsatro.sdk.search.online.internal.deserializer.model

import com.obsatro.sdk.search.online.internal.OnlineSearchOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** [center] is "lat,lon", [radius] in whole meters. */
@Serializable
@SerialName("CIRCLE")
internal data class CircleGeometryGeometryJsonModel(
    val center: String,
    val radius: Int,
) : OnlineSearchOption

/** Each vertex is "lat,lon". */
@Serializable
@SerialName("POLYGON")
internal data class PolygonGeometryGeometryJsonModel(
    val vertices: List<String>,
) : OnlineSearchOption

@Serializable
internal data class RouteJsonModel(
    val points: List<GeoPointJsonModel>,
)
