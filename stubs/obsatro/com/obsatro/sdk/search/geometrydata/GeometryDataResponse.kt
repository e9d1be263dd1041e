// Stand-in for the SDK's com.obsatro.sdk.search.geometrydata.GeometryDataResponse (not in the tree).
package com.obsatro.sdk.search.geometrydata

import com.obsatro.sdk.search.model.geometry.GeometryData

data class GeometryDataResponse(
    val geometries: List<GeometryData>,
)
