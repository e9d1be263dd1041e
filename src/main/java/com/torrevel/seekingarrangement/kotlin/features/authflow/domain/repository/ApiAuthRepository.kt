package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository

import java.util.HashMap

/**
 * Both calls take string-keyed maps and return the raw response body.
 */
interface ApiAuthRepository {
    suspend fun join(inputBody: java.util.HashMap<String, Any>): String
    suspend fun login(inputBody: HashMap<String, Any>): String
}
