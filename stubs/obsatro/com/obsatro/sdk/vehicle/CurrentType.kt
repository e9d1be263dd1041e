// Stand-in for the SDK's com.obsatro.sdk.vehicle.CurrentType (not in the tree).
package com.obsatro.sdk.vehicle

enum class CurrentType {
    AcSinglePhase,
    AcThreePhase,
    Dc,
}
