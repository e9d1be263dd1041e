/*
 * Runs the join call inside a cold Flow, emitting Loading, then either Success with the raw body
 * or Error with a message. HTTP failures and I/O failures each become an Error, and other
 * exceptions reach the collector. Each new collection repeats the request.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository

import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import timber.log.Timber

class JoinUseCase @Inject constructor(
    private val apiAuthRepository: ApiAuthRepository
) {
    operator fun invoke(inputBody: HashMap<String, Any>): Flow<NetworkResponse<String>> = flow {
        try {
            emit(NetworkResponse.Loading)
            val response = apiAuthRepository.join(inputBody)
            Timber.e("RESPONSE_JOIN_SUCCESS=$response")
            emit(NetworkResponse.Success(response))
        } catch (e: HttpException) {
            val unexpected = "An unexpected error occurred"
            val errorMessage = try {
                // The server's error body is used first, and the HTTP status message is the
                // fallback; if reading the body throws, the generic text is used.
                e.response()?.errorBody()?.string() ?: e.response()?.message()
            } catch (ignored: IOException) {
                unexpected
            }
            Timber.e("RESPONSE_LOGIN=$errorMessage")
            try {
                // If there is no response at all, both lookups give null, so the generic text is
                // sent.
                emit(NetworkResponse.Error(errorMessage ?: unexpected))
            } catch (ex: Exception) {
                throw ex
            }
        } catch (e: IOException) {
            Timber.e("RESPONSE_VERIFY_CODE=${e.message}")
            // The exception's localized message is used when it has one.
            emit(
                NetworkResponse.Error(
                    e.localizedMessage ?: "An unexpected error occurred"
                )
            )
        }

    }
}
