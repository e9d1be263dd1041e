// Stand-in for the SDK's com.obsatro.sdk.search.autocomplete.AutocompleteOptions (not in the tree).
package com.obsatro.sdk.search.autocomplete

import com.obsatro.quantity.Distance
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.search.model.result.AutoCompleteResultType
import java.util.Locale
import java.util.UUID

/** [countries] are ISO 3166-1 alpha-3 codes. */
data class AutocompleteOptions(
    val query: String,
    val locale: Locale? = null,
    val limit: Int? = null,
    val position: GeoPoint? = null,
    val radius: Distance? = null,
    val countries: Set<String> = emptySet(),
    val resultTypes: Set<AutoCompleteResultType> = emptySet(),
    val sessionId: UUID? = null,
)
