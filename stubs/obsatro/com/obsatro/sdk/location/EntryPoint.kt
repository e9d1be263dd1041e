// Stand-in for the SDK's com.obsatro.sdk.location.EntryPoint (not in the tree): an entrance of a
// place.
package com.obsatro.sdk.location

data class EntryPoint(
    val type: EntryType,
    val position: GeoPoint,
)
