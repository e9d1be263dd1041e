/*
 * Models a GeoJSON MultiLineString for kotlinx.serialization under the serial name
 * "MultiLineString": a list of lines, each an ordered list of positions, plus an optional "bbox".
 * Equality and hashing cover both properties.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MultiLineString")
internal class MultiLineStringJsonModel(
    @SerialName("coordinates") val coordinates: ArrayList<ArrayList<GeoJsonPositionJsonModel>>,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null
) : GeoJsonValue,
    GeoJsonElement {
    /**
     * Equal only when line count, line order and every position match, and both bounding boxes are
     * equal or both null.
     */
    override fun equals(other: Any?) = other is MultiLineStringJsonModel &&
        coordinates == other.coordinates && boundingBox == other.boundingBox

    override fun hashCode() = coordinates.hashCode() * 31 + (boundingBox?.hashCode() ?: 0)

    override fun toString() = "MultiLineStringJsonModel(" +
        "coordinates=$coordinates, " +
        "boundingBox=$boundingBox" +
        ")"
}
