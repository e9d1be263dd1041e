package com.obsatro.sdk.featuretoggle.application

import com.obsatro.sdk.featuretoggle.RuntimeFeature
import com.obsatro.sdk.featuretoggle.domain.FeatureToggleRepository

/**
 * This class implements the necessary methods to enable, disable and check the status of runtime
 * features.
 *
 */
class FeatureToggleService(private val featureToggleRepository: FeatureToggleRepository) {


    /**
     * Clears all the runtime features settings in the [FeatureToggleRepository].
     */
    fun clear() {
        // This removes every stored feature, not only those saved through this service.
        featureToggleRepository.clear()
    }

    /**
     * Disable a runtime feature by updating it in the repository.
     *
     * @param featureType The runtime feature [RuntimeFeature.Type] to disable.
     * @return the disabled runtime feature [RuntimeFeature]
     */
    fun disable(featureType: RuntimeFeature.Type): RuntimeFeature {
        // A type that was never saved comes back as null and is created already disabled, so
        // disabling always leaves an entry stored.
        val feature = featureToggleRepository.get(featureType)?.disable()
            ?: RuntimeFeature(featureType, false)
        // The feature is written even when it was already disabled, so repeated calls rewrite the
        // same value.
        featureToggleRepository.save(feature)
        return feature
    }

    /**
     * Enables a runtime feature and updates it in the repository.
     *
     * @param featureType The runtime feature [RuntimeFeature.Type] to enable.
     * @return the enabled runtime feature [RuntimeFeature]
     */
    fun enable(featureType: RuntimeFeature.Type): RuntimeFeature {
        // A missing type is created already enabled, in the same way as in disable.
        val feature = featureToggleRepository.get(featureType)?.enable()
            ?: RuntimeFeature(featureType, true)
        // The write always happens, even if the stored value does not change.
        featureToggleRepository.save(feature)
        return feature
    }

    /**
     * Checks whether a runtime feature is enabled.
     * @param featureType The runtime feature [RuntimeFeature.Type] to validate.
     * @return true if the feature is enabled, false if disabled or not found in the repository.
     */
    fun isEnabled(featureType: RuntimeFeature.Type): Boolean =
        featureToggleRepository.get(featureType)?.isEnabled ?: false
}
