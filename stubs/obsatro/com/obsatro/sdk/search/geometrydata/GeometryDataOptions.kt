// Stand-in for the SDK's com.obsatro.sdk.search.geometrydata.GeometryDataOptions (not in the tree).
package com.obsatro.sdk.search.geometrydata

import com.obsatro.sdk.search.common.model.result.GeometryId

data class GeometryDataOptions(
    val geometryIds: List<GeometryId>,
    val geometryZoom: Int? = null,
)
