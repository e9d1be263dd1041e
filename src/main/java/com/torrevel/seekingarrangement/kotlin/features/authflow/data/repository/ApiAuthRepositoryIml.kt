/*
 * Implements ApiAuthRepository for login and join over an injected SaService, so the String each
 * call gives back reaches the caller exactly as received.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.data.repository

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository
import javax.inject.Inject

/**
 * Forwards each call to saService unchanged.
 */
class ApiAuthRepositoryIml @Inject constructor(
    private val saService: SaService
) : ApiAuthRepository {
    /**
     * Any exception from saService propagates, since nothing is caught here.
     */
    override suspend fun login(inputBody: HashMap<String, Any>): String {
        return saService.login(inputBody)
    }

    /**
     * Same pass-through as login, with the join body.
     */
    override suspend fun join(inputBody: HashMap<String, Any>): String {
        return saService.join(inputBody)
    }
}
