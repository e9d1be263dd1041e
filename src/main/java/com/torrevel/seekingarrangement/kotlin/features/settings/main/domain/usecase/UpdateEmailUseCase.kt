/*
 * Sends an email-change request body through the change-email repository inside a cold Flow,
 * emitting Loading, then Success with the response string or Error with a message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class UpdateEmailUseCase @Inject constructor(
    private val changeEmailRepository: ChangeEmailRepository
){
    operator fun invoke(inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val response = changeEmailRepository.changeEmail(inputBody)
            Timber.e("CHANGE_EMAIL=$response")
            emit(NetworkResponse.Success(response))
        } catch(e: HttpException) {
            // The error text comes from CommonFunctions.manipulateErrorJson over the error body
            // and status message, either of which is null when the exception carries no response.
            val response = CommonFunctions.manipulateErrorJson(e.response()?.errorBody(),e.response()?.message())
            Timber.e("CHANGE_EMAIL_FAIL=$response")
            emit(NetworkResponse.Error(response))
        } catch(e: IOException) {
            // For IO failures the exception's localized message is used, or a try-again text when
            // it is null.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred, Try again later."))
        }
    }
}
