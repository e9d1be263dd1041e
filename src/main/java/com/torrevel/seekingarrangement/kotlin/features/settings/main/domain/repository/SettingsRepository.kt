/*
 * Settings contract made of a GraphQL notification-settings query that returns the whole Apollo
 * response, plus three suspending updates keyed by uid with string maps.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.torrevel.seekingarrangement.NotificationSettingsQuery

interface SettingsRepository {
    /**
     * Callers receive data and errors together inside the ApolloResponse.
     */
    suspend fun getNotificationSettings(): ApolloResponse<NotificationSettingsQuery.Data>

    suspend fun updateNotificationSettings(
        uid: String,
        inputBody: HashMap<String, String>
    ): String

    suspend fun updateMeasurementUnit(
        uid: String,
        inputBody: HashMap<String, String>
    ): String

    suspend fun updateActivitySettings(uid: String, inputBody: HashMap<String, String>): String
}
