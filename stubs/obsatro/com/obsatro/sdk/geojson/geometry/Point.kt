// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.Point (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.geojson.position.GeoJsonPosition
import com.obsatro.sdk.location.GeoBoundingBox

data class Point(
    val coordinates: GeoJsonPosition,
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
