// Stand-in for the SDK's com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataOptions
// (not in the tree): which geometries to fetch, and at what zoom level.
package com.obsatro.sdk.search.additionaldata.online

data class OnlineAdditionalDataOptions(
    val geometries: List<String>,
    val geometriesZoom: Int? = null,
)
