package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.geometry.Geometry

/**
 * Logger message for unknown geometry type.
 *
 * @param geometry geometry object.
 */
internal class UnknownGeometryMessage(private val geometry: Geometry) : () -> String {
    /**
     * Relies on the geometry's toString to describe the received value.
     */
    override fun invoke(): String = "Unknown geometry type received: $geometry"
}
