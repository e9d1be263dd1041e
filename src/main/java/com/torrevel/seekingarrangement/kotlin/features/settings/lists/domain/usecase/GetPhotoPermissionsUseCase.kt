/*
 * Fetches photo permissions through the repository as a cold Flow: Loading first, then Success
 * with the converted listings or Error with a message. The request runs once per collection. Only
 * HTTP, IO and Apollo network exceptions are caught and emitted as Error, so other failures
 * propagate to whoever collects.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository
import com.torrevel.seekingarrangement.type.PhotoPermissionParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class GetPhotoPermissionsUseCase @Inject constructor(
    private val getListingsRepository: GetListingsRepository
) {
    operator fun invoke(photoPermissionParams: PhotoPermissionParams): Flow<NetworkResponse<MutableList<ListingsModel?>>> = flow {
        try {
            emit(NetworkResponse.Loading)
            // Filled inside the map below; a null response, data or list leaves it empty, which is
            // still reported as Success.
            val data = mutableListOf<ListingsModel?>()
            val apiService = getListingsRepository.getPhotoPermissions(photoPermissionParams)
            // null entries from the response are kept as null in the list
            val model = apiService?.data?.photoPermissions?.data?.map {
                data.add(it?.toListingModel())
            }
            Timber.e("RESPONSE_PHOTO_PERMISSIONS="+ data)
            emit(NetworkResponse.Success(data))
        } catch (e: HttpException) {
            // Uses a fixed text when localizedMessage is null; the other two catch branches follow
            // the same rule.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: IOException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        } catch (e: ApolloNetworkException) {
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }

}
