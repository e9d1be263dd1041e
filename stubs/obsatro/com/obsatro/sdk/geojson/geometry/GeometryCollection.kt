// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.GeometryCollection (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.location.GeoBoundingBox

data class GeometryCollection(
    val geometries: List<Geometry>,
    override val boundingBox: GeoBoundingBox? = null,
) : Geometry
