// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.feature.Properties (not in the tree).
package com.obsatro.sdk.geojson.feature

/** The properties of a feature, as their JSON text. */
data class Properties(val json: String)
