/*
 * Fetches a suggested nickname for a gender as a cold Flow that emits Loading and then Success
 * with the response's username, or Error. Each collection sends a new request. HttpException and
 * IOException become Error, and any other exception reaches the collector.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class SuggestNicknameUseCase @Inject constructor(
    private val suggestNicknameRepository: SuggestNicknameRepository
) {

    operator fun invoke(gender: String): Flow<NetworkResponse<String?>> = flow {
        try {
            emit(NetworkResponse.Loading)

            // Kotlin's lowercase() ignores the device locale, so "Male" and "MALE" both send
            // "male".
            val nickNameResult = suggestNicknameRepository.suggestNickName(gender.lowercase())

            Timber.e("nickNameResult=${nickNameResult.data.username}")
            // Success is typed String?, so collectors must handle a null username even when the
            // call succeeds.
            emit(NetworkResponse.Success(nickNameResult.data.username))

        } catch (e: HttpException) {
            val errorString =
                CommonFunctions.manipulateErrorJson(e.response()?.errorBody(), e.response()?.message())
            Timber.e("nickNameError=$errorString")
            emit(NetworkResponse.Error(errorString))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
