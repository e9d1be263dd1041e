// Stand-in for the SDK's com.obsatro.sdk.search.model.result.PoiDetails (not in the tree): the
// details of one POI.
package com.obsatro.sdk.search.model.result

import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.Place
import com.obsatro.sdk.search.model.poi.Poi

data class PoiDetails(
    val searchResultId: SearchResultId,
    val place: Place,
    val poi: Poi,
    val viewport: GeoBoundingBox? = null,
)
