package com.fenvivia.kotlin.domain.repository

import com.fenvivia.kotlin.data.dto.LocationDto

/**
 * Place suggestions for a typed text, from the location autocomplete micro-service.
 */
interface LocationsAutoCompleteRepository {
    suspend fun fetchLocations(query: String): LocationDto
}
