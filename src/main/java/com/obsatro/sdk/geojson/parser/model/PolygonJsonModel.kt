/*
 * Serializable model of a GeoJSON Polygon that holds lists of positions and an optional bbox, and
 * compares by value over both fields.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "bbox" key decodes to null through the default.
 */
@Serializable
@SerialName(value = "Polygon")
internal class PolygonJsonModel(
    public val coordinates: ArrayList<ArrayList<GeoJsonPositionJsonModel>>,

    @SerialName(value = "bbox")
    public val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonValue, GeoJsonElement {

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is PolygonJsonModel &&
                coordinates == other.coordinates &&
                boundingBox == other.boundingBox)

    /**
     * Multiplies the coordinates hash by 31 and adds the bbox hash, using 0 for a null bbox, so
     * equal models hash alike.
     */
    override fun hashCode(): Int =
        coordinates.hashCode() * 31 + (boundingBox?.hashCode() ?: 0)

    override fun toString(): String =
        "PolygonJsonModel(coordinates=$coordinates, boundingBox=$boundingBox)"

    public companion object
}
