/*
 * Models a GeoJSON feature for kotlinx.serialization: an optional geometry, properties handled by
 * a custom serializer, and an optional bounding box. Equality compares all three fields, and the
 * hash folds them in that order with a multiplier of 31.
 */
package com.obsatro.sdk.geojson.parser.model

import com.obsatro.sdk.geojson.internal.GeoJsonValue
import com.obsatro.sdk.geojson.internal.PropertiesJsonModel
import com.obsatro.sdk.geojson.internal.PropertiesJsonModelSerializerImpl
import com.obsatro.sdk.geojson.internal.GeoJsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Feature")
@Serializable
public class FeatureJsonModel(
    public val geometry: GeoJsonValue? = null,
    @Serializable(PropertiesJsonModelSerializerImpl::class)
    public val properties: PropertiesJsonModel? = null,
    @SerialName("bbox")
    public val boundingBox: BoundingBoxJsonModel? = null,
) : GeoJsonElement {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureJsonModel) return false

        if (geometry != other.geometry) return false
        if (properties != other.properties) return false
        if (boundingBox != other.boundingBox) return false

        return true
    }

    override fun hashCode(): Int {
        var result = geometry.hashCode()
        // Hashes the properties' json value, giving 0 when properties is null, so all-null fields
        // hash to 31*(31*0+0)+0 = 0.
        result = 31 * result + (properties?.json.hashCode())
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeatureJsonModel(geometry=$geometry, properties=$properties, boundingBox=$boundingBox)"
    }
}
