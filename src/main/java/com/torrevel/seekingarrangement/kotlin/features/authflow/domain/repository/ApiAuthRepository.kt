package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository

import java.util.HashMap

/**
 * Both calls take maps with nullable keys and values and return a plain String.
 */
interface ApiAuthRepository {
    suspend fun join(inputBody: java.util.HashMap<String?, Any?>): String
    suspend fun login(inputBody: HashMap<String?, Any?>): String
}
