/*
 * Holds a single GeoJSON Point for kotlinx.serialization: one position and an optional bbox that
 * defaults to null. The hand-written equals and hashCode use the same two fields, so equal points
 * hash alike as long as the position and bbox types keep that rule.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines a Point object
 *
 * @property coordinates Position of the point
 */
@Serializable
@SerialName("Point")
internal class PointJsonModel(
    val coordinates: GeoJsonPositionJsonModel,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonValue, GeoJsonElement {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointJsonModel) return false
        if (coordinates != other.coordinates) return false
        return boundingBox == other.boundingBox
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("PointJsonModel(")
        append("coordinates=")
        append(coordinates.toString())
        append(", boundingBox=")
        // A missing bbox prints as the text null, which matches the output of the MultiPoint and
        // MultiPolygon models.
        append(boundingBox?.toString() ?: "null")
        append(')')
    }
}
