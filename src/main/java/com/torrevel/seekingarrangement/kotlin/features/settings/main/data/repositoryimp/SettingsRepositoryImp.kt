/*
 * Serves settings from two sources: notification settings are read through an Apollo GraphQL
 * query, and three updates go to SaService with a uid and string map. The query returns the whole
 * ApolloResponse, so the caller must check its data and errors. The updates return SaService's
 * String as is.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.torrevel.seekingarrangement.NotificationSettingsQuery
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository
import javax.inject.Inject

class SettingsRepositoryImp @Inject constructor(
    private val apolloClient: ApolloClient,
    private val saService: SaService
) : SettingsRepository {

    override suspend fun getNotificationSettings():
            ApolloResponse<NotificationSettingsQuery.Data> {
        // Each call builds a fresh NotificationSettingsQuery and executes it; no fields are picked
        // out or reshaped here.
        return apolloClient.query(NotificationSettingsQuery()).execute()
    }

    override suspend fun updateActivitySettings(uid: String, inputBody: HashMap<String, String>): String {
        return saService.updateActivitySettings(uid, inputBody)
    }

    override suspend fun updateNotificationSettings(
        uid: String,
        inputBody: HashMap<String, String>
    ): String {
        return saService.updateNotificationSettings(uid, inputBody)
    }

    override suspend fun updateMeasurementUnit(uid: String, inputBody: HashMap<String, String>): String {
        return saService.updateMeasurementUnit(uid, inputBody)
    }

}
