/*
 * Forwards four privacy-data requests to SaService. Two send a uid with a string-only map, one
 * sends a path, and one sends only the uid. Each reply is SaService's String, returned as is with
 * no error handling.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository

class PrivacyDataInfoRepositoryImpl(private val saService: SaService) : PrivacyDataInfoRepository {
    override suspend fun requestPrivacyDataInfo(
        uid: String,
        inputBody: HashMap<String, String>
    ): String {
        return saService.requestPrivacyDataInfo(uid, inputBody)
    }

    override suspend fun verifyBeforeDeleteDataPrivacy(
        uid: String,
        inputBody: HashMap<String, String>
    ): String {
        return saService.verifyBeforeDeleteDataPrivacy(uid, inputBody)
    }

    override suspend fun getDownloadLink(path: String): String {
        return saService.getDownloadLink(path)
    }

    override suspend fun proceedDelete(uid: String): String {
        return saService.proceedDelete(uid)
    }
}
