/*
 * Domain contract for onboarding saves and username checks; each method suspends, takes the user's
 * uid and returns a String.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository

interface OnboardingRepository {
    suspend fun validateUsername(userUid: String, userName: String): String

    suspend fun saveProfileData(userUid: String, body: HashMap<String,Any>): String

    suspend fun saveLocationData(userUid: String, body: HashMap<String,Any>): String

}
