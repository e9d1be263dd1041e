package com.obsatro.sdk.search.ui.model

import com.obsatro.sdk.common.measures.FormattedDistance
import com.obsatro.sdk.location.EntryPoint
import com.obsatro.sdk.location.GeoPoint

/**
 * Only position is required. Text fields default to empty and distance defaults to null.
 */
data class PlaceDetails(
    val name: String = "",
    val street: String = "",
    val address: String = "",
    val city: String = "",
    val citySubdivision: String = "",
    val countryTertiarySubdivision: String = "",
    val countrySecondarySubdivision: String = "",
    val countrySubdivision: String = "",
    val country: String = "",
    val distance: FormattedDistance? = null,
    val position: GeoPoint,
    val entryPoints: List<EntryPoint> = emptyList(),
)
