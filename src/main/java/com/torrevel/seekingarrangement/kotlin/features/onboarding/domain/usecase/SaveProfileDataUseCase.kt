/*
 * Runs the repository's profile save as a cold Flow that emits Loading and then Success or Error,
 * and repeats the save each time the Flow is collected. HTTP failures become an Error whose text
 * comes from CommonFunctions.manipulateErrorJson. I/O failures use the exception's localized
 * message or a fixed fallback.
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

class SaveProfileDataUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    operator fun invoke(
        userUid: String, body: HashMap<String, Any>
    ): Flow<NetworkResponse<String>> = flow {
        // Only HttpException and IOException are caught, so any other exception from the
        // repository reaches the collector.
        try {
            emit(NetworkResponse.Loading)

            val saveProfileDataSuccess = onboardingRepository.saveProfileData(userUid, body)
            Timber.e("saveProfileDataSuccess=$saveProfileDataSuccess")

            // The repository result is only logged, and Success always carries an empty string, so
            // collectors learn only that the save finished.
            emit(NetworkResponse.Success(""))
        } catch (e: HttpException) {
            val errorString =
                CommonFunctions.manipulateErrorJson(e.response()?.errorBody(), e.response()?.message())
            Timber.e("saveProfileDataError=$errorString")
            emit(NetworkResponse.Error(errorString))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
