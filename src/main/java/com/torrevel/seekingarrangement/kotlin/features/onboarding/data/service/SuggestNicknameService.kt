/*
 * Retrofit endpoint: a GET to suggest-name with the sex query parameter, parsed straight into
 * NicknameDomainModel.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.models.NicknameDomainModel
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestNicknameService {
    @GET("suggest-name")
    suspend fun suggestNickName(@Query("sex")sex : String): NicknameDomainModel
}
