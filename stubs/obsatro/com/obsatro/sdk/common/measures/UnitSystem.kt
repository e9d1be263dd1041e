// Stand-in for the SDK's com.obsatro.sdk.common.measures.UnitSystem (not in the tree) and the
// device default that DistanceFormatter reads.
package com.obsatro.sdk.common.measures

import java.util.Locale

enum class UnitSystem {
    Metric,
    US,
    UK,
}

/** Miles and feet in the US, Liberia and Myanmar; miles and yards in the UK; else metric. */
internal fun getDefaultUnitSystem(): UnitSystem = when (Locale.getDefault().country) {
    "US", "LR", "MM" -> UnitSystem.US
    "GB" -> UnitSystem.UK
    else -> UnitSystem.Metric
}
