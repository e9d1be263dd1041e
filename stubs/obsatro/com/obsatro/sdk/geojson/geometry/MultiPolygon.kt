// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.MultiPolygon (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.location.GeoBoundingBox

data class MultiPolygon(
    val polygons: List<Polygon>,
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
