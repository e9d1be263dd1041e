package com.obsatro.sdk.featuretoggle.infrastructure

import android.content.Context
import com.obsatro.sdk.common.preferences.PreferencesStorage
import com.obsatro.sdk.featuretoggle.RuntimeFeature
import com.obsatro.sdk.featuretoggle.domain.FeatureToggleRepository

/**
 * The PrefsFeatureToggleRepository class implements the FeatureToggleRepository interface.
 *
 * This class uses the preferences storage mechanism to persistently save the state of toggle
 * features.

 * @property preferences Instance of PreferencesStorage used for saving and retrieving preferences.
 * */
class PrefsFeatureToggleRepository(context: Context) : FeatureToggleRepository {

    companion object {
        /**
         * This store name is used only by this repository, so clear() affects toggles and nothing
         * else.
         */
        private const val FEATURE_TOGGLE_PREFS_FILENAME = "feature_toggle_preferences"
    }

    private val preferences: PreferencesStorage =
        PreferencesStorage(context, FEATURE_TOGGLE_PREFS_FILENAME)

    /**
     * Clears all the toggle features and their states from preferences storage.
     */
    override fun clear() {
        preferences.clear()
    }

    /**
     * Deletes a toggle feature preference from the storage.
     *
     * @param featureType The [RuntimeFeature.Type] feature to be deleted.
     */
    override fun delete(featureType: RuntimeFeature.Type) {
        // The key is the simple name of the type's runtime class, so all instances of one class
        // share a key. It must match the key used in get and save. Anonymous classes have no
        // simple name and throw here.
        preferences.remove(featureType::class.simpleName!!)
    }

    /**
     * Gets a toggle feature from the storage.
     *
     * @param featureType The [RuntimeFeature.Type] feature to be retrieved.
     * @return The [RuntimeFeature] feature associated with the provided key.
     */
    override fun get(featureType: RuntimeFeature.Type): RuntimeFeature {
        // A missing key reads as false, so this never returns null, and a never-saved feature
        // looks the same as a disabled one.
        val runtimeFeatureEnabled = preferences.getBoolean(featureType::class.simpleName!!, false)
        return RuntimeFeature(featureType, runtimeFeatureEnabled)
    }

    /**
     * Saves a feature toggle to preferences.
     *
     * @param runtimeFeature The [RuntimeFeature] feature to be saved.
     */
    override fun save(runtimeFeature: RuntimeFeature) {
        // This key must stay identical to the ones built in get and delete.
        preferences.putBoolean(
            runtimeFeature.featureType::class.simpleName!!,
            runtimeFeature.isEnabled,
        )
    }
}
