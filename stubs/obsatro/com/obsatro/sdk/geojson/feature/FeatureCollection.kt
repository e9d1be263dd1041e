// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.feature.FeatureCollection (not in the tree).
package com.obsatro.sdk.geojson.feature

import com.obsatro.sdk.geojson.GeoJsonObject
import com.obsatro.sdk.location.GeoBoundingBox

data class FeatureCollection(
    val features: List<Feature>,
    override val boundingBox: GeoBoundingBox? = null,
) : GeoJsonObject
