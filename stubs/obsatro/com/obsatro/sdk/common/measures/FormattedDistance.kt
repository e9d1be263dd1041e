// Stand-in for the SDK's com.obsatro.sdk.common.measures.FormattedDistance (not in the tree): a
// distance as text, its number and its unit.
package com.obsatro.sdk.common.measures

data class FormattedDistance(
    val value: String,
    val unit: String,
) {
    override fun toString(): String = "$value $unit"
}
