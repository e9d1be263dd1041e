/*
 * Contract for fetching a package's details as a raw string body.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain

interface PaymentsRepository {
    suspend fun getPackageDetailsByUid(
        siteUID: String, packageUID: String,
        queryMap: HashMap<String, Any>
    ): String
}
