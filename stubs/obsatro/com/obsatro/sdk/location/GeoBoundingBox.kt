// Stand-in for the SDK's com.obsatro.sdk.location.GeoBoundingBox (not in the tree): a rectangle
// given by its top-left and bottom-right corners.
package com.obsatro.sdk.location

data class GeoBoundingBox(
    val topLeft: GeoPoint,
    val bottomRight: GeoPoint,
) {
    /** The four corners, clockwise from the top left. */
    fun toCoordinates(): List<GeoPoint> = listOf(
        topLeft,
        GeoPoint(topLeft.latitude, bottomRight.longitude),
        bottomRight,
        GeoPoint(bottomRight.latitude, topLeft.longitude),
    )

    companion object {
        /** The smallest box holding all [coordinates]; at least one point is needed. */
        fun fromCoordinates(coordinates: List<GeoPoint>): GeoBoundingBox {
            require(coordinates.isNotEmpty()) { "A bounding box needs at least one point" }
            return GeoBoundingBox(
                topLeft = GeoPoint(coordinates.maxOf { it.latitude }, coordinates.minOf { it.longitude }),
                bottomRight = GeoPoint(coordinates.minOf { it.latitude }, coordinates.maxOf { it.longitude }),
            )
        }
    }
}
