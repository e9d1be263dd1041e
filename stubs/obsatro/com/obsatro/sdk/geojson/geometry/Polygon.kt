// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.Polygon (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.location.GeoBoundingBox

/** [ring] is the outer boundary, [holes] the rings cut out of it. */
data class Polygon(
    val ring: LineString,
    val holes: List<LineString> = emptyList(),
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
