// Stand-in for the SDK's com.obsatro.sdk.location.Place (not in the tree): where a result is.
package com.obsatro.sdk.location

data class Place(
    val coordinate: GeoPoint,
    val address: Address? = null,
    val entryPoints: List<EntryPoint> = emptyList(),
)
