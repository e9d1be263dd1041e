/*
 * Suspends on a Retrofit GET to location with the query parameter, returning a LocationDto.
 */
package com.fenvivia.kotlin.data.common

import com.fenvivia.kotlin.data.dto.LocationDto

import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteApiService {

    @GET("location")
    suspend fun fetchLocationAutoComplete(@Query("query") query: String): LocationDto

}
