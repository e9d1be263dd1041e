/*
 * Wraps the package lookup in a Flow of NetworkResponse. It first emits Loading, then fetches the
 * raw body through PaymentsRepository and emits Success holding only the first pricing entry's
 * price. HTTP and I/O failures become a single Error emission. Other exceptions, such as a JSON
 * parse failure, are not caught and end the flow.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain

import com.google.gson.Gson
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.model.PackageModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import timber.log.Timber

class GetPaymentPackagePriceInUsdUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository
) {
    /**
     * Nothing runs until the returned flow is collected, and each collection makes a new request.
     */
    operator fun invoke(
        siteUid: String, packageUid: String, queryMap: HashMap<String, Any>
    ) : Flow<NetworkResponse<String>> = flow{
        try{
            emit(NetworkResponse.Loading)
            val strResult = paymentsRepository.getPackageDetailsByUid(
                siteUid, packageUid, queryMap
            )
            Timber.e("getPackageDetailsByUid=$strResult")
            emit(NetworkResponse.Success(
                packagePriceInUSD(strResult)
            ))
        }catch (e: HttpException){
            // Uses a fixed message when the exception carries none.
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }catch (e: IOException){
            emit(NetworkResponse.Error(e.localizedMessage ?: "An unexpected error occurred"))
        }
    }

    /**
     * An empty body or an empty pricing list gives "" as the price; otherwise the first pricing
     * entry's price is returned unchanged.
     */
    private fun packagePriceInUSD(result: String): String {
        if(result.isNotEmpty()){
            val pricingModel = Gson().fromJson(result, PackageModel::class.java)
            Timber.e("pricingModel=$pricingModel")
            return pricingModel.response.pricings.firstOrNull()?.price ?: ""
        }
        return ""
    }

}
