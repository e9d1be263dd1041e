package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository

import java.util.HashMap

/**
 * All three calls take maps of strings only, unlike ApiAuthRepository, whose values are Any.
 */
interface PhoneNumberAuthRepository {
    suspend fun sendVerificationCode(inputBody: HashMap<String, String>): String
    suspend fun verifyOtpCode(inputBody: HashMap<String, String>): String
    suspend fun resetVerification(inputBody: HashMap<String, String>): String
}
