/*
 * Declares one Retrofit POST that sends a device-fingerprint map to fraud-check and returns the
 * raw body.
 */
package com.torrevel.seekingarrangement.kotlin.common.remotedatasource

import retrofit2.http.Body
import retrofit2.http.POST

interface ThanosService {
    @POST("fraud-check")
    suspend fun updateDeviceFingerprint(@Body inputBody: HashMap<String, Any>): String
}
