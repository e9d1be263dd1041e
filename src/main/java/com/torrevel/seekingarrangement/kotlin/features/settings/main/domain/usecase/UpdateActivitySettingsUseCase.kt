/*
 * Runs the repository's activity-settings update for a user id inside a cold Flow: each collection
 * emits Loading, then Success with the returned string or Error with a message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class UpdateActivitySettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
){
    operator fun invoke(uid: String,inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> = flow {
        // Only HttpException and IOException become Error; any other exception escapes to the
        // collector, and nothing runs until the flow is collected.
        try {
            emit(NetworkResponse.Loading)
            val data = settingsRepository.updateActivitySettings(uid,inputBody)
            Timber.e("RESPONSE_UPDATE_ACT=$data")
            emit(NetworkResponse.Success(data))
        } catch(e: HttpException) {
            emit(NetworkResponse.Error(e.localizedMessage?:"An unexpected error occurred"))
        } catch(e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
