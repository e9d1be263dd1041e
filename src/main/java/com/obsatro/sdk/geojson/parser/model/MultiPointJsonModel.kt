/*
 * Holds a MultiPoint geometry for kotlinx.serialization: a list of positions plus an optional
 * bbox, which defaults to null when the input has none. The hand-written equals, hashCode and
 * toString each use the same two fields.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines a MultiPoint object
 *
 * @property coordinates List of positions
 */
@Serializable
@SerialName("MultiPoint")
internal class MultiPointJsonModel(
    val coordinates: ArrayList<GeoJsonPositionJsonModel>,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonValue, GeoJsonElement {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiPointJsonModel) return false
        // List equality goes element by element and depends on order, so the same points listed in
        // another order are not equal.
        if (coordinates != other.coordinates) return false
        return boundingBox == other.boundingBox
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("MultiPointJsonModel(")
        append("coordinates=")
        append(coordinates)
        append(", boundingBox=")
        append(boundingBox?.toString() ?: "null")
        append(')')
    }
}
