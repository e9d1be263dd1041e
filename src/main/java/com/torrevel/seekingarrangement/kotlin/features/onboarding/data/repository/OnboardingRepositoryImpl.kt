/*
 * Implements OnboardingRepository by passing each call unchanged to the injected SaService and
 * returning its String result as is. No caching, mapping or error handling happens here, so
 * service exceptions reach the caller.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(
    val saService: SaService
) : OnboardingRepository {

    override suspend fun validateUsername(
        userUid : String,
        userName : String
    ): String {
        return saService.validateUname(userUid,userName)
    }

    override suspend fun saveProfileData(
        userUid: String,
        body: HashMap<String, Any>
    ): String {
        return saService.saveProfileData(userUid,body)
    }

    override suspend fun saveLocationData(
        userUid: String,
        body: HashMap<String, Any>
    ): String {
        // Location data goes through saveLocDobData, not a method named for location.
        return saService.saveLocDobData(userUid,body)
    }

}
