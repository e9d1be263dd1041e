/*
 * Submits the entered verification code through the repository and exposes the result as a cold
 * flow of NetworkResponse states. Each collection emits Loading, then either Success with the
 * mobile token or Error whose text is the raw HTTP error body or status message, or the I/O
 * exception's message.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

class VerifyVerificationCodeUseCase @Inject constructor(
    private val phoneNumberAuthRepository: PhoneNumberAuthRepository,
) {




    operator fun invoke(inputBody: HashMap<String, String>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val response = phoneNumberAuthRepository.verifyOtpCode(inputBody)
            // Parsing happens outside the HTTP and I/O handlers, so a malformed success body
            // throws to the collector.
            val mobileToken = response.toMobileToken()
            Timber.e("RESPONSE_VERIFY_CODE received")
            emit(NetworkResponse.Success(mobileToken))
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()
            var errorResponse: String? = "An unexpected error occurred"
            try {
                // Unlike the send flow, the error body is passed on unparsed; a null status
                // message becomes the generic text on the next step.
                errorResponse = if (errorBody == null) {
                    e.response()?.message()
                } else {
                    errorBody.string()
                }
            } catch (ioException: IOException) {
            }
            val errorMessage = try {
                errorResponse ?: "An unexpected error occurred"
            }
            catch (e:Exception){
                "There was an issue connecting your phone number. Please try another method."
            }
            emit(
                NetworkResponse.Error(errorMessage)
            )
        } catch (e: IOException) {
            Timber.e("RESPONSE_VERIFY_CODE=${e.message}")
            emit(
                NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred")
            )
        }
    }


}
