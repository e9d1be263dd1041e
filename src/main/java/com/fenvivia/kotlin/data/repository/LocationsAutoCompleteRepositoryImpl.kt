/*
 * Repository that forwards autocomplete queries to the RemoteApiService injected under the name
 * TOMTOM.
 */
package com.fenvivia.kotlin.data.repository

import com.fenvivia.kotlin.data.common.RemoteApiService
import com.fenvivia.kotlin.data.dto.LocationDto
import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository
import javax.inject.Inject
import javax.inject.Named

class LocationsAutoCompleteRepositoryImpl @Inject constructor(@Named("TOMTOM") val remoteApiService: RemoteApiService) :
    LocationsAutoCompleteRepository {

  /**
   * Passes the query through and returns the raw LocationDto, with no mapping, filtering or status
   * check.
   */
  override suspend fun fetchLocations(query: String): LocationDto {
    return remoteApiService.fetchLocationAutoComplete(query)
  }
}
