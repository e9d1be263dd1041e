/*
 * Emits Loading, then Success or Error, for a request that resets a phone verification code
 * through PhoneNumberAuthRepository, in the same way as the login flow. The request body takes
 * only string values. The flow is cold, so each collection sends a new request.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class ResetVerificationCodeUseCase @Inject constructor(private val phoneNumberAuthRepository: PhoneNumberAuthRepository) {

    operator fun invoke(inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> = flow {
        val defaultMessage = "An unexpected error occurred"
        try {
            // Emit the Loading state before the request starts
            emit(NetworkResponse.Loading)
            // The repository result is passed through unchanged as the Success payload.
            val response = phoneNumberAuthRepository.resetVerification(inputBody)
            Timber.e("RESPONSE_RESET_VERIFY_CODE=$response")
            emit(NetworkResponse.Success(response))
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            // The message comes from the error body text, then the HTTP status message; if reading
            // the body throws IOException, defaultMessage is used instead.
            val errorMessage = try {
                errorBody?.string() ?: e.response()?.message()
            } catch (e: IOException) {
                defaultMessage
            }
            val errorResponse = try {
                // A null message from both sources becomes defaultMessage, so Error never carries
                // null.
                NetworkResponse.Error(errorMessage ?: defaultMessage)
            } catch(e: Exception) {
                NetworkResponse.Error("There was an issue connecting your phone number. Please try another method.")
            }
            // Unlike login, the HTTP error message is emitted without being logged first.
            emit(errorResponse)
        } catch (e: IOException) {
            // Transport failures with no HTTP response land here and use the exception's localized
            // message.
            Timber.e("RESPONSE_VERIFY_CODE=${e.message}")
            emit(NetworkResponse.Error(e.localizedMessage ?: defaultMessage))
        }
    }
}
