// Stand-in for the SDK's com.obsatro.sdk.common.measures.DistanceConversionInfo (not in the tree):
// how a distance in one range is shown (rounding step, output unit, whether "2.0" prints as "2").
package com.obsatro.sdk.common.measures

import com.obsatro.quantity.Distance
import kotlin.jvm.internal.DefaultConstructorMarker

class DistanceConversionInfo(
    val step: Double,
    val outputUnit: Distance.Unit,
    val skipDecimalPointIfWholeNumber: Boolean,
) {
    constructor(step: Double, outputUnit: Distance.Unit) : this(step, outputUnit, false)

    /**
     * The form Java callers use to leave the third argument at its default: bit 4 of [mask] set
     * means "not given".
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        step: Double,
        outputUnit: Distance.Unit,
        skipDecimalPointIfWholeNumber: Boolean,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(step, outputUnit, skipDecimalPointIfWholeNumber && (mask and 4) == 0)
}
