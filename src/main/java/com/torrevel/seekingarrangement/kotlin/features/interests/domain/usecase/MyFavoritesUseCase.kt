/*
 * Wraps the favorites request in a cold flow that emits Loading, then either Success with the
 * entries mapped to InterestModel or Error with a text message. Each collection calls the
 * repository again. Failures are sorted by exception type, so HTTP, I/O and Apollo network errors
 * each produce their own message.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.InterestParams
import java.io.IOException
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class MyFavoritesUseCase @Inject constructor(private val repository: InterestsRepository) {

    operator fun invoke(
        inputBody: InterestParams
    ): Flow<NetworkResponse<List<InterestModel>?>> = flow {
        val errorMessage = "An unexpected error occurred"
        try {
            emit(NetworkResponse.Loading)

            // A null at any step of this chain gives Success(null) rather than Error, so
            // collectors must handle a null list.
            val response = repository.getMyFavorites(inputBody)?.getFavorites?.favorites?.data?.map {
                it.toInterestModel()
            }
            Timber.e("Response_Interests=${response}")
            emit(NetworkResponse.Success(response))
        } catch (e: HttpException) {
            // An OkHttp response body can be read only once, so it is read a single time inside
            // the try below.
            val errorBody: ResponseBody? = e.response()?.errorBody()
            var message: String? = "An unexpected error occurred"
            // If reading the body throws IOException, the error is dropped and message keeps its
            // default text.
            try {
                // Without an error body, fall back to the HTTP status message
                message = if (Objects.isNull(errorBody)) {
                    e.response()?.message()
                } else {
                    errorBody?.string()
                }
            } catch (ex: IOException) {
            }
            Timber.e("Response_Interests=${message}")
            emit(NetworkResponse.Error(message ?: errorMessage))

        } catch (e: IOException) {
            // Network failures such as timeouts end here, or in the next catch when Apollo wraps
            // them. HttpException is not an IOException, so the two catches never overlap.
            Timber.e("Response_Interests=${e.message}")
            emit(NetworkResponse.Error(e.localizedMessage ?: errorMessage))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: errorMessage))
        }
    }

}
