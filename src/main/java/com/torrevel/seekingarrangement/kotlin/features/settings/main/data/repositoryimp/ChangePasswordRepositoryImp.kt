/*
 * Forwards two password requests to SaService, passing the caller's map unchanged and returning
 * its String reply; nothing here catches failures.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository
import javax.inject.Inject

class ChangePasswordRepositoryImp @Inject constructor(
    private val saService: SaService
) : ChangePasswordRepository {

    override suspend fun changePassword(inputBody: HashMap<String, Any>): String {
        return saService.changePassword(inputBody)
    }

    /**
     * Calls activateAndCreatePassword, so the word order of the name differs between the two
     * layers.
     */
    override suspend fun createAndActivatePassword(inputBody: HashMap<String, Any>): String {
        return saService.activateAndCreatePassword(inputBody)
    }

}
