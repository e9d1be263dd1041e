// Stand-in for the SDK's com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataResponse
// (not in the tree).
package com.obsatro.sdk.search.additionaldata.online

data class OnlineAdditionalDataResponse(
    val items: List<OnlineGeometryResponse>,
)
