package com.obsatro.sdk.featuretoggle.domain

import com.obsatro.sdk.featuretoggle.RuntimeFeature

/**
 * The FeatureToggleRepository interface represents a repository which can handle actions related
 * to runtime feature settings. It follows the CRUD paradigm (Create, Read, Update, Delete).
 */
interface FeatureToggleRepository {

    /**
     * Retrieves a specified feature by its type.
     *
     * @param featureType The [RuntimeFeature.Type] instance of the feature to retrieve.
     * @return Returns the [RuntimeFeature] if the feature type exists in the repository, null otherwise.
     */
    fun get(featureType: RuntimeFeature.Type): RuntimeFeature?

    /**
     * Saves a feature to the repository.
     *
     * @param runtimeFeature The [RuntimeFeature] instance to add or update in the repository.
     */
    fun save(runtimeFeature: RuntimeFeature)

    /**
     * Deletes a feature from the repository using its type.
     *
     * @param featureType The [RuntimeFeature.Type] of the feature to delete.
     */
    fun delete(featureType: RuntimeFeature.Type)

    /**
     * Clears all runtime features from the repository.
     */
    fun clear()
}
