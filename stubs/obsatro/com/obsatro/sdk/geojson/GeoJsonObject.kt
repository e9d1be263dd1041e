// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.GeoJsonObject (not in the tree).
package com.obsatro.sdk.geojson

import com.obsatro.sdk.location.GeoBoundingBox

/** Any GeoJSON object: a geometry, a feature or a feature collection. */
interface GeoJsonObject {
    val boundingBox: GeoBoundingBox?
}
