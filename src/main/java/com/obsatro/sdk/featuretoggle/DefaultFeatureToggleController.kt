package com.obsatro.sdk.featuretoggle

import com.obsatro.sdk.featuretoggle.application.FeatureToggleService

/**
 * The DefaultFeatureToggleController class implements the [FeatureToggle] interface.
 * It provides the actual logic for feature toggling by interacting with the FeatureToggleService.
 *
 */
class DefaultFeatureToggleController(
    private val featureToggleService: FeatureToggleService,
) : FeatureToggle {

    /**
     * Clears all the runtime features settings in the [FeatureToggleService].
     */
    fun clear() {
        // After this, isEnabled reports false for every type, because the service treats a feature
        // that is not stored as disabled.
        featureToggleService.clear()
    }

    /**
     * Disables a runtime feature.
     *
     * @param featureType The [RuntimeFeature.Type] instance to be disabled.
     */
    override fun disable(featureType: RuntimeFeature.Type) {
        // The RuntimeFeature returned by the service is discarded here.
        featureToggleService.disable(featureType)
    }

    /**
     * Enables a runtime feature.
     *
     * @param featureType The [RuntimeFeature.Type] instance to be enabled.
     */
    override fun enable(featureType: RuntimeFeature.Type) {
        // The result of the service call is dropped, so callers only learn the new state through
        // isEnabled.
        featureToggleService.enable(featureType)
    }

    /**
     * Checks if a runtime feature is enabled.
     *
     * @param featureType The [RuntimeFeature.Type] instance to be checked.
     * @return Returns true if the feature is enabled, false otherwise.
     */
    override fun isEnabled(featureType: RuntimeFeature.Type): Boolean =
        featureToggleService.isEnabled(featureType)
}
