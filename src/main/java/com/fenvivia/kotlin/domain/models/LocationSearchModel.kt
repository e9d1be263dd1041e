/*
 * Domain view of a place, with every field nullable and defaulting to null.
 */
package com.fenvivia.kotlin.domain.models

data class LocationSearchModel(
    val placeID: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val locationProcessed: String? = null
)
