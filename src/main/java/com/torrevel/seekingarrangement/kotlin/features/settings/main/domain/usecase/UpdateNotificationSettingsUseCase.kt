/*
 * Wraps the repository's notification-settings update in a cold Flow, so nothing is sent until a
 * caller collects it and each collection sends it again.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Sends the notification settings update when the flow is collected, emitting Loading first.
 */
class UpdateNotificationSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {
    /**
     * A collector receives Loading and then either Success with the repository's string or Error;
     * exceptions other than the two caught types pass through to the collector.
     */
    operator fun invoke(uid: String, inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            emit(NetworkResponse.Success(settingsRepository.updateNotificationSettings(uid, inputBody)))
        } catch (e: HttpException) {
            // HTTP error statuses and I/O failures both become Error, and a null message falls
            // back to the fixed text.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
