// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.feature.Feature (not in the tree).
package com.obsatro.sdk.geojson.feature

import com.obsatro.sdk.geojson.GeoJsonObject
import com.obsatro.sdk.geojson.geometry.Geometry
import com.obsatro.sdk.location.GeoBoundingBox

data class Feature(
    val geometry: Geometry? = null,
    val properties: Properties? = null,
    override val boundingBox: GeoBoundingBox? = null,
) : GeoJsonObject
