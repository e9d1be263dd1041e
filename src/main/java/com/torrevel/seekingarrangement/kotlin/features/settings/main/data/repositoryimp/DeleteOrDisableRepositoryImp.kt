/*
 * Forwards account disable and delete requests to SaService, passing the uid and body unchanged
 * and returning its String reply; nothing here catches failures.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository
import javax.inject.Inject

class DeleteOrDisableRepositoryImp @Inject constructor(
    private val saService: SaService
) : DeleteOrDisableRepository {

    /**
     * Disable and delete take the same arguments, so swapping these two calls would still compile.
     */
    override suspend fun disableAccount(uid: String, inputBody: HashMap<String, Any>): String {
        return saService.disableAccount(uid, inputBody)
    }

    override suspend fun deleteAccount(uid: String, inputBody: HashMap<String, Any>): String {
        return saService.deleteAccount(uid, inputBody)
    }

}
