/*
 * Holds a GeoJSON object parsed by GeometryWrapperSerializer from a JSON string value.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import com.obsatro.sdk.geojson.GeoJsonObject
import kotlinx.serialization.Serializable

@Serializable(with = GeometryWrapperSerializer::class)
internal class GeometryWrapper(
    val geoJsonObject: GeoJsonObject,
)
