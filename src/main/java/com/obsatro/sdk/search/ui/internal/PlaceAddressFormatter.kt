package com.obsatro.sdk.search.ui.internal

import com.obsatro.sdk.search.ui.model.PlaceDetails

internal object PlaceAddressFormatter {
    /**
     * Prepares and formats full address from [placeDetails].
     * Returns address field in case it is not blank.
     * Otherwise, provides formatted city and country.
     *
     * @param placeDetails [PlaceDetails] object, from which address will be prepared.
     * @return full [String] address.
     */
    fun formatAddress(placeDetails: PlaceDetails) = placeDetails.address.takeIf {
        // A blank address falls back to city and country, e.g. city "Paris" and country "France"
        // give "Paris, France".
        !it.isNullOrBlank()
    } ?: "%s, %s".format(
        placeDetails.city,
        placeDetails.country
    )
}
