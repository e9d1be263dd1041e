/*
 * Turns the add-favorite mutation into a cold Flow of NetworkResponse<Boolean>. It emits Loading,
 * calls the repository, then emits Success(true) or an Error with a message. HTTP, I/O and Apollo
 * network failures each become Error. The mutation's returned data is only logged.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.FavoritesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class AddToFavoriteUseCase @Inject constructor(
    private val repository: InterestsRepository
) {
    operator fun invoke(inputBody: FavoritesParams): Flow<NetworkResponse<Boolean>> = flow {
        val unexpectedErrorMsg = "An unexpected error occurred"
        try {
            // Loading always comes first. Success or Error follows, unless an exception other than
            // HttpException, IOException or ApolloNetworkException escapes to the collector.
            emit(NetworkResponse.Loading)
            val result = repository.addToFavorite(inputBody)
            Timber.e("Added_To_Fav=$result")
            // Success carries true whenever the call returns, even when the returned Data is null.
            emit(NetworkResponse.Success(true))
        } catch (e: HttpException) {
            var errorMsg: String? = unexpectedErrorMsg

            // The error body is preferred over the HTTP status message. Reading the body with
            // string() can throw IOException, which is caught just below.
            try {
                val errorBody = e.response()?.errorBody()
                errorMsg = errorBody?.string() ?: e.response()?.message()
            } catch (ex: IOException) {
                // Keep the default message if the error body can't be read
            }
            Timber.e("Response_Interests=$errorMsg")
            // Covers a missing body and missing response, so Error never gets a null message.
            errorMsg = errorMsg ?: unexpectedErrorMsg
            try {
                emit(
                    NetworkResponse.Error(errorMsg)
                )
            } catch (ex: Exception) {
                // A failure raised by emit, such as the collector's cancellation, is rethrown
                // unchanged.
                throw ex
            }
        } catch (e: IOException) {
            Timber.e("Response_Interests=${e.message}")
            emit(
                NetworkResponse.Error(
                    e.localizedMessage ?: unexpectedErrorMsg
                )
            )
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: unexpectedErrorMsg))
        }
    }
}
