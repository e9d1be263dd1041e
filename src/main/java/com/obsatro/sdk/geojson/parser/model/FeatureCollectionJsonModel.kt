/*
 * Models a GeoJSON feature collection for kotlinx.serialization, holding child elements and an
 * optional bounding box, with equality, hashing and text built from both fields.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("FeatureCollection")
@Serializable
public class FeatureCollectionJsonModel(
    public val features: List<GeoJsonElement>? = null,
    @SerialName("bbox")
    public val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonElement {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureCollectionJsonModel) return false

        if (features != other.features) return false
        if (boundingBox != other.boundingBox) return false

        return true
    }

    override fun hashCode(): Int {
        // Null features hash to 0, so with no box either the result is 31*0+0 = 0.
        var result = features.hashCode()
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeatureCollectionJsonModel(features=$features, boundingBox=$boundingBox)"
    }
}
