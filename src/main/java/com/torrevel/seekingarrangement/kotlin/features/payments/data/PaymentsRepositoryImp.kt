/*
 * Implements PaymentsRepository by passing the package lookup straight to SaService and returning
 * its raw string body, with no parsing or catching, so any exception reaches the caller.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.data

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository
import javax.inject.Inject

class PaymentsRepositoryImp @Inject constructor(
    private val saService: SaService):
    PaymentsRepository
{
    override suspend fun getPackageDetailsByUid(
        siteUID: String,
        packageUID: String,
        queryMap: HashMap<String, Any>
    ): String {
        return saService.getPackageById(
            siteUID, packageUID, queryMap
        )
    }
}
