// Stand-in for the SDK's search-area model com.obsatro.sdk.search.model.geometry (not in the tree):
// the circle, polygon and rectangle a search can be limited to, and fetched geometry data.
package com.obsatro.sdk.search.model.geometry

import com.obsatro.quantity.Distance
import com.obsatro.sdk.geojson.feature.FeatureCollection
import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.GeoPoint

sealed interface Geometry

data class CircleGeometry(val position: GeoPoint, val radius: Distance) : Geometry

data class PolygonGeometry(val vertices: List<GeoPoint>) : Geometry

data class RectangleGeometry(val boundingBox: GeoBoundingBox) : Geometry

/** The outline of the place with id [id], as GeoJSON. */
data class GeometryData(val id: String, val geoJson: FeatureCollection)
