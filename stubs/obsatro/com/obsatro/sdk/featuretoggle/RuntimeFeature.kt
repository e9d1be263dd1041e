// Stand-in for the SDK's com.obsatro.sdk.featuretoggle.RuntimeFeature (not in the tree): a feature
// type and whether it is on.
package com.obsatro.sdk.featuretoggle

data class RuntimeFeature(
    val featureType: Type,
    val isEnabled: Boolean,
) {
    /** A kind of runtime feature; each kind is one class (its simple name is the storage key). */
    interface Type

    fun enable(): RuntimeFeature = copy(isEnabled = true)

    fun disable(): RuntimeFeature = copy(isEnabled = false)
}
