/*
 * Turns one remove-favorite request into a cold flow of NetworkResponse states. It emits Loading,
 * then Success(true) once repository.removeFavorite returns, or a single Error whose text comes
 * from the caught failure. Nothing runs until the flow is collected, and each collection sends a
 * new request.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.FavoritesParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class RemoveFavoriteUseCase @Inject constructor(
    private val repository: InterestsRepository
) {
    operator fun invoke(inputBody: FavoritesParams): Flow<NetworkResponse<Boolean>> = flow {
        val defaultError = "An unexpected error occurred"
        try {
            emit(NetworkResponse.Loading)
            // The returned value is only logged, and Success always carries true, so collectors
            // learn only that no caught exception was thrown.
            val data = repository.removeFavorite(inputBody)
            Timber.e("Removed_From_Fav=$data")
            emit(NetworkResponse.Success(true))
        } catch (e: HttpException) {
            val errorMessage = try {
                // The error body is preferred over the HTTP status message. If reading the body
                // throws IOException, the text falls back to defaultError.
                e.response()?.errorBody()?.string() ?: e.response()?.message() ?: defaultError
            } catch (ex: IOException) {
                defaultError
            }
            Timber.e("Response_Interests=$errorMessage")
            try {
                emit(NetworkResponse.Error(errorMessage))
            }catch (ex:Exception){
                throw ex
            }

        } catch (e: java.io.IOException) {
            Timber.e("Response_Interests=${e.message}")
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }

    }
}
