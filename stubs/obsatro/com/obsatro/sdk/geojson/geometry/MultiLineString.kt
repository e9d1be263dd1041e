// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.MultiLineString (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.location.GeoBoundingBox

data class MultiLineString(
    val lineStrings: List<LineString>,
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
