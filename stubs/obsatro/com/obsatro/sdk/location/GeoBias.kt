// Stand-in for the SDK's com.obsatro.sdk.location.GeoBias (not in the tree): the position (and
// radius) a search was biased to.
package com.obsatro.sdk.location

import com.obsatro.quantity.Distance

data class GeoBias(
    val position: GeoPoint,
    val radius: Distance? = null,
)
