/*
 * Domain contract for sending a device-fingerprint payload and getting back a string reply.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository

interface ThanosRepository {
    suspend fun updateDeviceFingerprint(inputBody: HashMap<String, Any>): String
}
