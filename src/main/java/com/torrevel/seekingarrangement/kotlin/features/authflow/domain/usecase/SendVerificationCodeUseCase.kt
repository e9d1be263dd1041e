/*
 * Asks the repository to send a verification code for the given request fields and turns the
 * outcome into a cold flow of NetworkResponse states. Each collection emits Loading first, then
 * one Success carrying only the is_last_attempt flag, or one Error with text taken from the reply,
 * the HTTP error body or the I/O failure.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.google.gson.Gson
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.ErrorMessageModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.sendverificationcode.SendVerificationCodeSuccessModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository
import com.torrevel.seekingarrangement.utils.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

class SendVerificationCodeUseCase @Inject constructor(
    private val phoneNumberAuthRepository: PhoneNumberAuthRepository,
) {
    operator fun invoke(inputBody: HashMap<String, String>): Flow<NetworkResponse<Any>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val response = phoneNumberAuthRepository.sendVerificationCode(inputBody)
            // The repository returns raw JSON; if Gson can't parse it, the exception isn't caught
            // by either handler below and reaches the collector.
            val model = Gson().fromJson(response, SendVerificationCodeSuccessModel::class.java) as SendVerificationCodeSuccessModel
            // A reply whose status isn't Constants.OK arrived as a normal response, so its own
            // message becomes the Error.
            if (model.status == Constants.OK) {
                val isLastAttempt = model.response.data.is_last_attempt
                emit(NetworkResponse.Success(isLastAttempt))
            }
            else {
                emit(NetworkResponse.Error(model.message))
            }
            Timber.e("RESPONSE_SEND_VER_CODE=${response}")
        } catch (e: HttpException) {

            val errorBody = e.response()?.errorBody()

            var errorResponse: String? = "An unexpected error occurred"
            try {
                // Without an error body the HTTP status message is used; if reading the body
                // throws, the default text above remains.
                errorResponse = if (errorBody == null) {
                    e.response()?.message()
                } else {
                    errorBody.string()
                }
            } catch (ioException: IOException) {
            }
            // A null or non-JSON body makes parsing or the dereference throw, giving the
            // phone-number fallback; a null message_detail gives the generic text.
            val errorMessage = try {
                val responseModel = Gson().fromJson(errorResponse, ErrorMessageModel::class.java)
                responseModel.error.message_detail ?: "An unexpected error occurred"
            }
            catch (e:Exception){
                "There was an issue connecting your phone number. Please try another method."
            }
            emit(
                NetworkResponse.Error(errorMessage)
            )
        } catch (e: IOException) {


            Timber.e("RESPONSE_SEND_VER_CODE=${e.message}")
            emit(
                NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred")
            )
        }
    }
}
