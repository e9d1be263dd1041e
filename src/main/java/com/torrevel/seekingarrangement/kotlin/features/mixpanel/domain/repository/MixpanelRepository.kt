/*
 * Declares the two tracking calls, so the use case depends on this contract rather than on
 * SaService directly.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository

interface MixpanelRepository {
    suspend fun trackMixpanelEvent(payload: HashMap<String,Any>): String
    suspend fun trackMixpanelProfileViewEvent(payload: HashMap<String, Any>): String
}
