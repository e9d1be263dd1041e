/*
 * Loads the profiles that favorited the user as a cold Flow. It emits Loading first, then either
 * Success with the repository result mapped by toFavMeModel, or an Error with a message. HTTP
 * failures use the response's error body or its status message. I/O and Apollo network failures
 * use the exception's localized message.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.FavoritedMeModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.InterestParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class FavoritedMeUseCase @Inject constructor(
    private val repository: InterestsRepository
) {
    operator fun invoke(inputBody: InterestParams): Flow<NetworkResponse<FavoritedMeModel>> = flow {
        val unexpectedErrorMsg = "An unexpected error occurred"
        try {
            emit(NetworkResponse.Loading)
            // The flow block runs once per collector, so every collection makes a new repository
            // call.
            val result = repository.getFavoritedMe(inputBody)
            // Only HttpException, IOException and ApolloNetworkException become Error. Any other
            // exception from the call or this mapping reaches the collector.
            val favoritedMeModel = result.toFavMeModel()
            Timber.e("Response_Interests=$favoritedMeModel")
            emit(NetworkResponse.Success(favoritedMeModel))
        } catch (e: HttpException) {
            var errorMsg: String? = unexpectedErrorMsg

            try {
                val errorBody = e.response()?.errorBody()
                // If a 404 carries body text, that text becomes the message. With no body, the
                // response's status message is used. If reading the body throws IOException, the
                // default message stays.
                errorMsg = errorBody?.string() ?: e.response()?.message()
            } catch (ex: IOException) {
                // Keep the default message if the error body can't be read
            }
            Timber.e("Response_Interests=$errorMsg")
            errorMsg = errorMsg ?: unexpectedErrorMsg
            // Only the construction of Error is guarded, falling back to a fixed message. The emit
            // below is outside this try, so failures from the collector still propagate.
            val errorResponse: NetworkResponse<FavoritedMeModel> = try {
                NetworkResponse.Error(errorMsg)
            } catch (ex: Exception) {
                NetworkResponse.Error("There was an issue connecting your phone number. Please try another method.")
            }
            emit(errorResponse)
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
