/*
 * Checks a username for a user as a cold Flow that emits Loading and then Success with the
 * repository's string, or Error. HTTP failures are converted through
 * CommonFunctions.manipulateErrorJson. I/O failures use the localized message or a fixed fallback,
 * and each collection repeats the check.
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

class ValidateNicknameUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {
    operator fun invoke(userUid: String, userName: String): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)

            // The returned string goes into Success unchanged, and nothing here reads it, so the
            // collector decides whether the name is acceptable.
            val validateNickName = onboardingRepository.validateUsername(userUid, userName)

            Timber.e("validateNickName=${validateNickName}")
            emit(NetworkResponse.Success(validateNickName))

        } catch (e: HttpException) {
            // The response may be null, so both the error body and the HTTP message are passed to
            // manipulateErrorJson as nullable values.
            val errorString =
                CommonFunctions.manipulateErrorJson(e.response()?.errorBody(), e.response()?.message())
            Timber.e("validateNickNameError=$errorString")
            emit(NetworkResponse.Error(errorString))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
