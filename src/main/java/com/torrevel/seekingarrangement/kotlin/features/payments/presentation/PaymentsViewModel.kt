/*
 * Fetches a payment package's USD price and stores it in a mutable field that other code reads.
 * The method builds the query map, calls the use case, and collects the returned flow in
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentsViewModel @Inject constructor(private val getPaymentPackagePriceInUsdUseCase: GetPaymentPackagePriceInUsdUseCase) : ViewModel() {

    /**
     * Changes only when a Success arrives with a non-null result, so read it after that.
     */
    var selectedPackagePriceInUSD : String = ""

    fun getPaymentPackagePriceInUsd(packageUID : String, userUID : String){
        // Each call starts a separate collection, and collections from earlier calls keep running.
        getPaymentPackagePriceInUsdUseCase("00000000-0000-0000-0000-000000000000", packageUID, getQueryMap(userUID)).onEach {
            when(it){
                is NetworkResponse.Success -> {
                    val packageString = it.result
                    packageString?.let { packageUSDInStringValue ->
                        selectedPackagePriceInUSD = packageUSDInStringValue
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds a new map on each call, and its values mix String and Int, hence Any.
     */
    private fun getQueryMap(userUID: String): HashMap<String, Any> {
        return hashMapOf(
            "platform" to "android",
            "user_uid" to userUID,
            "is_native" to 1,
            "is_metadata" to 0
        )
    }
}
