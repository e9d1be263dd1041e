// Stand-in for the SDK's com.obsatro.sdk.common.measures.DistanceFormattingRange (not in the tree):
// a range of distances in meters and how distances in it are shown.
package com.obsatro.sdk.common.measures

class DistanceFormattingRange(
    val range: ClosedRange<Double>,
    val conversionInfo: DistanceConversionInfo,
)
