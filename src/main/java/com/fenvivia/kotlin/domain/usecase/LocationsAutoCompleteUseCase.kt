package com.fenvivia.kotlin.domain.usecase

import com.fenvivia.kotlin.data.common.NetworkResource
import com.fenvivia.kotlin.data.dto.toLocationSearchModel
import com.fenvivia.kotlin.domain.models.LocationSearchModel
import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Loads the suggestions for a query as a cold flow: Loading, then Success with the places mapped
 * to LocationSearchModel (a mutable list), or Error when the request fails.
 */
class LocationsAutoCompleteUseCase @Inject constructor(
    private val repository: LocationsAutoCompleteRepository
) {
    operator fun invoke(query: String): Flow<NetworkResource<List<LocationSearchModel>>> = flow {
        emit(NetworkResource.Loading)
        try {
            val locations = repository.fetchLocations(query).data.map { it.toLocationSearchModel() }.toMutableList()
            emit(NetworkResource.Success(locations))
        } catch (e: HttpException) {
            emit(NetworkResource.Error(e.message()))
        } catch (e: IOException) {
            emit(NetworkResource.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }
}
