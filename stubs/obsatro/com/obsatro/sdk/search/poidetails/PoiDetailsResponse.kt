// Stand-in for the SDK's com.obsatro.sdk.search.poidetails.PoiDetailsResponse (not in the tree).
package com.obsatro.sdk.search.poidetails

import com.obsatro.sdk.search.model.result.PoiDetails

data class PoiDetailsResponse(
    val poiDetails: PoiDetails,
)
