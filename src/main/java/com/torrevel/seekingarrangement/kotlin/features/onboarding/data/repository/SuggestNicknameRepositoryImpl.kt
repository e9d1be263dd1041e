/*
 * Implements SuggestNicknameRepository by delegating to the Retrofit SuggestNicknameService, so
 * the single argument becomes the sex query parameter.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository

import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.models.NicknameDomainModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository
import javax.inject.Inject

class SuggestNicknameRepositoryImpl @Inject constructor(
    private val suggestNicknameService: SuggestNicknameService
) : SuggestNicknameRepository {
    /**
     * This parameter is named gender here but payload in the interface, so named-argument calls
     * must match the declared type.
     */
    override suspend fun suggestNickName(gender: String): NicknameDomainModel {
        return suggestNicknameService.suggestNickName(gender)
    }
}
