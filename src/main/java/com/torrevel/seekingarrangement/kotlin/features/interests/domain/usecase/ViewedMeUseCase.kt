/*
 * Fetches the viewed-me data for the given InterestParams through the repository and exposes it as
 * a cold flow. The flow emits Loading, then either Success with the mapped ViewedMeModel or one
 * Error. The error handling matches RemoveFavoriteUseCase: HTTP failures report the error body or
 * the status message, and I/O and Apollo network failures report their localized message. Each
 * collection triggers a fresh request.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.ViewedMeModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.InterestParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class ViewedMeUseCase @Inject constructor(
     private val repository: InterestsRepository
){
     operator fun invoke(inputBody: InterestParams): Flow<NetworkResponse<ViewedMeModel>> = flow {
          val defaultError = "An unexpected error occurred"
          try {
               emit(NetworkResponse.Loading)
               val response = repository.getViewedMe(inputBody)
               // The mapping runs inside the try, but only HttpException, IOException and
               // ApolloNetworkException are caught. Any other failure from the request or the
               // mapping reaches the collector.
               val viewedMe = response.toViewedMeModel()
               Timber.e("Response_Interests=$viewedMe")
               emit(NetworkResponse.Success(viewedMe))
          } catch (e: HttpException) {
               val errorMessage = try {
                    // The elvis chain only falls through on null. For example, a 404 whose error
                    // body is present but empty yields an empty string rather than the status
                    // message.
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
               // localizedMessage can be null, and then the fixed default text is sent instead.
               emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
          } catch (e: ApolloNetworkException) {
               emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
          }
     }
}
