/*
 * Wraps the device-fingerprint update in a cold Flow of NetworkResponse states. It emits Loading
 * first, then Success with the returned string, or Error with a readable message. HTTP failures
 * prefer the raw error body, then the response status message, then a default text. Network
 * IOExceptions use their localized message.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class FraudCheckUseCase @Inject constructor(
    private val repository: ThanosRepository
) {

    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again.
     */
    operator fun invoke(inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        val defaultMessage = "An unexpected error occurred"
        try {
            emit(NetworkResponse.Loading)
            val response = repository.updateDeviceFingerprint(inputBody)
            Timber.e("RESPONSE_THANOS=$response")
            emit(NetworkResponse.Success(response))
        } catch (e: HttpException) {
            var jObjError: String? = defaultMessage
            try {
                jObjError =
                    if (e.response()?.errorBody() == null) {
                        e.response()?.message()
                    } else {
                        e.response()?.errorBody()?.string()
                    }
            } catch (ioException: IOException) {
                // the default message is kept when the error body can't be read
            }
            Timber.e("RESPONSE_THANOS=$jObjError")
            // A null status message or body text from either branch falls back to the default.
            val response = jObjError ?: defaultMessage
            val errorResult = try {
                NetworkResponse.Error(response)
            } catch (e: Exception) {
                NetworkResponse.Error("There was an issue connecting your phone number. Please try another method.")
            }
            emit(errorResult)
        } catch (e: IOException) {
            Timber.e("RESPONSE_THANOS=${e.message}")
            emit(NetworkResponse.Error(e.localizedMessage ?: defaultMessage))
        }
    }
}
