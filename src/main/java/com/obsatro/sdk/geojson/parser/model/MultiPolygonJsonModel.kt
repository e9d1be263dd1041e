/*
 * Holds a MultiPolygon geometry for kotlinx.serialization, nested as polygons, then rings, then
 * positions, with an optional bbox that is null when the input has none. equals, hashCode and
 * toString each cover only coordinates and boundingBox, so two models match only when both fields
 * agree.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines a MultiPolygon object
 *
 * @property coordinates List of list of list of positions
 */
@Serializable
@SerialName("MultiPolygon")
internal class MultiPolygonJsonModel(
    val coordinates: ArrayList<ArrayList<ArrayList<GeoJsonPositionJsonModel>>>,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonValue, GeoJsonElement {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiPolygonJsonModel) return false
        if (coordinates != other.coordinates) return false
        return boundingBox == other.boundingBox
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        // Folds in the bbox hash with factor 31, using 0 when there is no bbox; for example, a
        // coordinate hash of 2 and no bbox gives 62.
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("MultiPolygonJsonModel(")
        append("coordinates=")
        append(coordinates)
        append(", boundingBox=")
        append(boundingBox?.toString() ?: "null")
        append(')')
    }
}
