// Stand-in for the SDK's com.obsatro.sdk.search.model.information.Detour (not in the tree): what
// leaving a route for a result costs.
package com.obsatro.sdk.search.model.information

import com.obsatro.quantity.Distance
import kotlin.time.Duration

data class Detour(
    val length: Duration,
    val stem: Distance,
    val middle: Distance,
)
