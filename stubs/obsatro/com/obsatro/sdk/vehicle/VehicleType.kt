// Stand-in for the SDK's com.obsatro.sdk.vehicle.VehicleType (not in the tree): a kind of vehicle
// a place is open to. Nothing here names one yet.
package com.obsatro.sdk.vehicle

@JvmInline
value class VehicleType private constructor(private val type: Int)
