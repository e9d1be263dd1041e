// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.MultiPoint (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.location.GeoBoundingBox

data class MultiPoint(
    val points: List<Point>,
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
