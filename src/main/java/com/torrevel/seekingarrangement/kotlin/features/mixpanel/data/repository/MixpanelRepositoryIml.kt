/*
 * Backs MixpanelRepository by forwarding each call to SaService, adding no mapping, caching or
 * error handling of its own.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.data.repository

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository

class MixpanelRepositoryIml(
    private val saService: SaService
) : MixpanelRepository {
    /**
     * Returns the service's string as it is. Any exception from the service reaches the caller,
     * and the use case catches the HTTP and IO failures.
     */
    override suspend fun trackMixpanelEvent(payload: HashMap<String, Any>): String {
        return saService.trackMixpanelEvent(payload);
    }

    override suspend fun trackMixpanelProfileViewEvent(payload: HashMap<String, Any>): String {
       return saService.trackMixpanelProfileViewEvent(payload)
    }
}
