/*
 * Wraps a bounding box's coordinate numbers as a serializable inline value.
 */
package com.obsatro.sdk.geojson.parser.model

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class BoundingBoxJsonModel(public val coordinates: DoubleArray)
