/*
 * Domain contract for fetching one nickname suggestion as a NicknameDomainModel from a single
 * String argument.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository

import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.models.NicknameDomainModel

interface SuggestNicknameRepository {
    suspend fun suggestNickName(payload : String): NicknameDomainModel
}
