/*
 * Runs the repository's measurement-unit update for a user id inside a cold Flow, emitting
 * Loading, then Success with the returned string or Error with a message.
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

class UpdateMeasurementUnitUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
){
    operator fun invoke(uid: String, inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val data = settingsRepository.updateMeasurementUnit(uid,inputBody)
            Timber.e("RESPONSE_UPDATE_UNIT=$data")
            emit(NetworkResponse.Success(data))
        } catch(e: HttpException) {
            emit(NetworkResponse.Error(e.localizedMessage?:"An unexpected error occurred"))
        } catch(e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
