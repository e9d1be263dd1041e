// Stand-in for the SDK's com.obsatro.sdk.search.model.result.SearchResult (not in the tree): one
// search result.
package com.obsatro.sdk.search.model.result

import com.obsatro.quantity.Distance
import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.Place
import com.obsatro.sdk.search.model.SearchResultType
import com.obsatro.sdk.search.model.information.Detour
import com.obsatro.sdk.search.model.poi.Poi

data class SearchResult(
    val type: SearchResultType,
    val searchResultId: SearchResultId,
    val place: Place,
    val distance: Distance? = null,
    val poi: Poi? = null,
    val viewport: GeoBoundingBox? = null,
    val detour: Detour? = null,
)
