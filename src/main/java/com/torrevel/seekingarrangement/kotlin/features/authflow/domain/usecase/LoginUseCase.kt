/*
 * Runs the login request through ApiAuthRepository inside a cold Flow, so each collection repeats
 * the call. Each run emits Loading first, then either Success carrying the repository's string, or
 * Error carrying a readable message. HttpException and IOException are turned into Error; any
 * other exception reaches the collector.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class LoginUseCase @Inject constructor(private val apiAuthRepository: ApiAuthRepository) {

    operator fun invoke(inputBody: HashMap<String, @JvmSuppressWildcards Any>): Flow<NetworkResponse<String>> = flow {
        val defaultMessage = "An unexpected error occurred"
        try {
            // Emit the Loading state before the request starts
            emit(NetworkResponse.Loading)
            val response = apiAuthRepository.login(inputBody)
            Timber.e("RESPONSE_LOGIN_SUCCESS=$response")
            emit(NetworkResponse.Success(response))
        } catch (e: HttpException) {
            // For an HTTP failure, the raw error body text is preferred, then the response's
            // status message, and defaultMessage is used when both are null.
            val errorBody = e.response()?.errorBody()
            // Reading the body can itself throw IOException, in which case defaultMessage is used
            // instead.
            val errorMessage = try {
                errorBody?.string() ?: e.response()?.message()
            } catch (e: IOException) {
                defaultMessage
            }
            Timber.e("RESPONSE_LOGIN=$errorMessage")
            try {
                emit(NetworkResponse.Error(errorMessage ?: defaultMessage))
            } catch(e: Exception) {
                throw e
            }
        } catch (e: IOException) {
            // Reached for transport failures that have no HTTP response, such as a lost
            // connection; the exception's own localized message is emitted.
            Timber.e("RESPONSE_VERIFY_CODE=${e.message}")
            emit(NetworkResponse.Error(e.localizedMessage ?: defaultMessage))
        }
    }
}
