// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.position.GeoJsonPosition (not in the tree).
package com.obsatro.sdk.geojson.position

import com.obsatro.sdk.location.GeoPoint

data class GeoJsonPosition(
    val coordinates: GeoPoint,
    val altitude: Double? = null,
)
