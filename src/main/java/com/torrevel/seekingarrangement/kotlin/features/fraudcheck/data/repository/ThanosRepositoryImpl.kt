/*
 * Data-layer implementation of ThanosRepository that hands the fingerprint payload straight to
 * ThanosService and returns its string reply unchanged, with no mapping or error handling.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.data.repository

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository

class ThanosRepositoryImpl(private val thanosService: ThanosService) : ThanosRepository {

    override suspend fun updateDeviceFingerprint(inputBody: HashMap<String, Any>): String {
        return thanosService.updateDeviceFingerprint(inputBody)
    }
}
