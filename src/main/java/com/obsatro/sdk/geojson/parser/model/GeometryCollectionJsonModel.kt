/*
 * Models a GeoJSON geometry collection for kotlinx.serialization under the serial name
 * "GeometryCollection": nested geometry values plus an optional bounding box read from "bbox".
 * Equality, hashing and toString are written by hand over both properties.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import com.obsatro.sdk.geojson.internal.GeoJsonValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GeometryCollection")
internal class GeometryCollectionJsonModel(
    @SerialName("geometries") val geometries: List<GeoJsonValue>,
    @SerialName("bbox") val boundingBox: BoundingBoxJsonModel? = null
) : GeoJsonValue,
    GeoJsonElement {
    override fun equals(other: Any?) = other is GeometryCollectionJsonModel &&
        geometries == other.geometries && boundingBox == other.boundingBox

    /**
     * A null bounding box hashes as 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode() = geometries.hashCode() * 31 + (boundingBox?.hashCode() ?: 0)

    override fun toString() = "GeometryCollectionJsonModel(" +
        "geometries=$geometries, " +
        "boundingBox=$boundingBox" +
        ")"
}
