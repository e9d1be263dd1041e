/*
 * Converts a parsed bounding-box model into a GeoBoundingBox built from its first two coordinate
 * pairs.
 */
package com.obsatro.sdk.geojson.internal

import com.obsatro.sdk.geojson.parser.model.BoundingBoxJsonModel
import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.GeoPoint

internal fun BoundingBoxJsonModel.toGeoBoundingBox(): GeoBoundingBox {
    val coordinates = if (coordinates.size.rem(2) == 0) {
        // Each pair is swapped for GeoPoint, so [10, 20, 30, 40] gives GeoPoint(20, 10) and
        // GeoPoint(40, 30); an odd count passes an empty list.
        coordinates.toList().chunked(2).map { (first, second) -> GeoPoint(second, first) }
    } else {
        null
    }

    return GeoBoundingBox.fromCoordinates(coordinates.orEmpty().take(2))
}
