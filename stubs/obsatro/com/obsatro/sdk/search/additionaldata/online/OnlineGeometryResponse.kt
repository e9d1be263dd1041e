// Stand-in for the SDK's com.obsatro.sdk.search.additionaldata.online.OnlineGeometryResponse (not in
// the tree): one fetched geometry, or the error the service gave for it.
package com.obsatro.sdk.search.additionaldata.online

import com.obsatro.sdk.geojson.GeoJsonObject

data class OnlineGeometryResponse(
    val id: String,
    val type: String? = null,
    val geometry: GeoJsonObject? = null,
    val error: String? = null,
)
