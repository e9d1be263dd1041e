// Stand-in for the SDK's com.obsatro.sdk.location.GeoPoint (not in the tree): a WGS84 coordinate.
package com.obsatro.sdk.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
) : Parcelable
