/*
 * Holds a display-ready place and maps search results into it. PlaceDetails keeps address parts as
 * strings, along with a formatted distance, the position and the entry points. toPlace fills it
 * from a SearchResult and turns each missing address part into an empty string. The name comes
 * from the first POI name, and the distance is formatted with the given units only when the result
 * carries one.
 */
package com.obsatro.sdk.search.ui.model

import com.obsatro.sdk.common.measures.DistanceFormatter
import com.obsatro.sdk.common.measures.FormattedDistance
import com.obsatro.sdk.common.measures.UnitSystem
import com.obsatro.sdk.location.EntryPoint
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.search.model.result.SearchResult

/**
 * Every field but position has a default, so a value can be built from a coordinate alone;
 * distance stays null when no distance is known.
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

/**
 * Extension function to convert a SearchResult into PlaceDetails.
 */
public fun SearchResult.toPlace(
    units: UnitSystem,
    distanceFormatter: DistanceFormatter,
): PlaceDetails =
    PlaceDetails(
        name = poi?.names?.firstOrNull() ?: "",
        street = place.address?.streetName ?: "",
        address = place.address?.freeformAddress ?: "",
        city = place.address?.municipality ?: "",
        citySubdivision = place.address?.municipalitySubdivision ?: "",
        countryTertiarySubdivision = place.address?.countryTertiarySubdivision ?: "",
        countrySecondarySubdivision = place.address?.countrySecondarySubdivision ?: "",
        countrySubdivision = place.address?.countrySubdivisionName ?: "",
        country = place.address?.country ?: "",
        distance = distance?.let { distanceFormatter.format(it, units) },
        position = place.coordinate,
        entryPoints = place.entryPoints,
    )
