// Stand-in for the SDK's body of a geometry search (not in the tree):
// {"geometry": [{"type": "CIRCLE", "center": "lat,lon", "radius": meters} | {"type": "POLYGON",
// "vertices": ["lat,lon", ...]}]}.
package com.obsatro.sdk.search.online.search.request

import com.obsatro.sdk.search.online.internal.OnlineSearchOption
import kotlinx.serialization.Serializable

@Serializable
internal data class GeometrySearchRequest(
    val geometry: List<OnlineSearchOption>,
)
