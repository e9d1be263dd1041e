// Stand-in for the SDK's com.obsatro.sdk.featuretoggle.FeatureToggle (not in the tree): switches
// runtime features on and off.
package com.obsatro.sdk.featuretoggle

interface FeatureToggle {
    fun enable(featureType: RuntimeFeature.Type)

    fun disable(featureType: RuntimeFeature.Type)

    fun isEnabled(featureType: RuntimeFeature.Type): Boolean
}
