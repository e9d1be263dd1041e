/*
 * Models a GeoJSON LineString for kotlinx.serialization under the serial name "LineString": an
 * ordered list of positions plus an optional "bbox". Equality and hashing cover both properties,
 * and list equality compares elements in order.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LineString")
internal class LineStringJsonModel(
    @SerialName("coordinates") val coordinates: ArrayList<GeoJsonPositionJsonModel>,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null
) : GeoJsonValue,
    GeoJsonElement {
    override fun equals(other: Any?) = other is LineStringJsonModel &&
        coordinates == other.coordinates && boundingBox == other.boundingBox

    /**
     * For example, coordinates hashing to 5 with no bbox give 5 * 31 + 0 = 155.
     */
    override fun hashCode() = coordinates.hashCode() * 31 + (boundingBox?.hashCode() ?: 0)

    override fun toString() = "LineStringJsonModel(" +
        "coordinates=$coordinates, " +
        "boundingBox=$boundingBox" +
        ")"
}
