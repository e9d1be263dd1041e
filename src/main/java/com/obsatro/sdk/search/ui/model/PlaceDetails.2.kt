package com.obsatro.sdk.search.ui.model

import com.obsatro.sdk.common.measures.DistanceFormatter
import com.obsatro.sdk.common.measures.UnitSystem
import com.obsatro.sdk.search.model.result.SearchResult

/**
 * Extension function to convert a SearchResult into PlaceDetails.
 */
public fun SearchResult.toPlace(
    units: UnitSystem,
    distanceFormatter: DistanceFormatter,
): PlaceDetails =
    PlaceDetails(
        name = poi?.names?.firstOrNull() ?: "",
        streetName = place.address?.streetName ?: "",
        freeformAddress = place.address?.freeformAddress ?: "",
        municipality = place.address?.municipality ?: "",
        municipalitySubdivision = place.address?.municipalitySubdivision ?: "",
        countryTertiarySubdivision = place.address?.countryTertiarySubdivision ?: "",
        countrySecondarySubdivision = place.address?.countrySecondarySubdivision ?: "",
        countrySubdivisionName = place.address?.countrySubdivisionName ?: "",
        country = place.address?.country ?: "",
        distance = distance?.let { distanceFormatter.format(it, units) },
        coordinate = place.coordinate,
        entryPoints = place.entryPoints,
    )
