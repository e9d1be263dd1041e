/*
 * Turns the location save into a cold Flow of NetworkResponse states: Loading, then Success or
 * Error. Each collection repeats the request.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class SaveLocationDataUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {

    operator fun invoke(userUid: String, body: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {

        try {
            emit(NetworkResponse.Loading)
            val saveLocationDataSuccess = onboardingRepository.saveLocationData(userUid, body)
            Timber.e("saveLocationDataSuccess=$saveLocationDataSuccess")
            // Success carries an empty string; the reply is only logged above.
            emit(NetworkResponse.Success(""))
        } catch (e: HttpException) {
            // Builds the error message from the HTTP error body and status message.
            val errorJsonString = CommonFunctions.manipulateErrorJson(e.response()?.errorBody(),e.response()?.message())
            Timber.e("saveLocationDataError=$errorJsonString")
            emit(NetworkResponse.Error(errorJsonString))
        } catch (e: IOException) {
            // I/O failures get a fixed fallback message when they have none; other exceptions
            // reach the collector.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }

    }
}
