/*
 * Runs location searches by two routes that both publish to the same LiveData.
 * fetchResultsUsingMicroService collects a flow from the use case, and only Success results
 * replace the list. fetchResults asks the Search SDK for up to LIMIT_OF_RESULTS Area results.
 * processResult then turns each hit into a LocationSearchModel with municipality, region, country,
 * coordinates and a display label. The locationSearchResults field is replaced on each success;
 * failures are only logged.
 */
package com.fenvivia.kotlin.ui.tomtom

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvivia.kotlin.data.common.NetworkResource
import com.fenvivia.kotlin.domain.models.LocationSearchModel
import com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase
import com.obsatro.sdk.search.Search
import com.obsatro.sdk.search.SearchCallback
import com.obsatro.sdk.search.SearchOptions
import com.obsatro.sdk.search.SearchResponse
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.model.SearchResultType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LocationsViewModel @Inject constructor(
    private val tomtomSearch: Search,
    private val locationsAutoCompleteUseCase: LocationsAutoCompleteUseCase
): ViewModel(){

    private var locationSearchResults=mutableListOf<LocationSearchModel>()

    private var autoCompleteJob: Job? = null

    private val _locationsResponse: MutableLiveData<List<LocationSearchModel>> = MutableLiveData(emptyList())
    val locationsResponse: MutableLiveData<List<LocationSearchModel>> = _locationsResponse

    fun fetchResultsUsingMicroService(query: String) {
        if (query.isEmpty())
            return
        // Cancelling the previous collection stops results from an older query from arriving late
        // and overwriting newer ones.
        autoCompleteJob?.cancel()
        autoCompleteJob = locationsAutoCompleteUseCase.invoke(query)
            .onEach { locationsResponseResource ->
                when (locationsResponseResource) {
                    is NetworkResource.Success -> {
                        // This cast assumes the use case delivers a mutable list at runtime.
                        locationSearchResults= locationsResponseResource.result as MutableList<LocationSearchModel>
                        Log.e("RESULTS_OF_SEARCH", locationSearchResults.toString())
                        _locationsResponse.value = locationSearchResults
                    }
                    else -> {}
                }
            }
           .launchIn(viewModelScope)
    }

    fun fetchResults(query: String){
        // The empty check runs before trimming, so a query of only spaces gets through and is sent
        // as an empty string.
        if (query.isEmpty())
            return
        val trimmedQuery = query.trim()
        val options = SearchOptions(
            query = trimmedQuery,
            limit = LIMIT_OF_RESULTS,
            resultTypes = setOf(
                SearchResultType.Area
            )
        )
        val searchCallback = object: SearchCallback{
            override fun onSuccess(result: SearchResponse) {
                Log.e("RESULT=", result.toString())
                processResult(result)
            }
            override fun onFailure(failure: SearchFailure) {
                Log.e("RESULT=",failure.message)
            }
        }
       tomtomSearch.search(options,searchCallback)
   }

    private fun processResult(result: SearchResponse) {
        val results = result.results

        // A fresh list per response stops earlier results from piling up, and observers get a new
        // instance.
        locationSearchResults= mutableListOf()

        val list=results.map { res ->
            val place=res.place
            val address=res.place.address
            val position=res.place.coordinate
            val isoCountryCode=address?.country
            val latitude=position.latitude
            val longitude=position.longitude
            val geoId=res.searchResultId.id
            // The municipality is kept only when it is not blank and differs from the country
            // value. Example: municipality "A" with subdivision "B" becomes "B" below.
            var municipality:String?= if (!address?.municipality.isNullOrBlank()  && address?.municipality!=isoCountryCode){ address?.municipality} else null

            if (!municipality.isNullOrEmpty()){
                if (!address?.municipalitySubdivision.isNullOrBlank())
                    municipality=place.address?.municipalitySubdivision

            }
            // If the checks above left nothing, the raw municipality is restored, even one equal
            // to the country value.
            if (municipality.isNullOrEmpty())
                municipality=address?.municipality
            // Region fallback order: countrySubdivisionName, then a secondary subdivision that
            // differs from the municipality, then countrySubdivision, then the municipality itself
            // if it equals the country and is a city-state, else null.
            var region:String? =if (!address?.countrySubdivisionName.isNullOrBlank()){
                address?.countrySubdivisionName
            }else{
                if (!address?.countrySecondarySubdivision.isNullOrBlank() && address?.countrySecondarySubdivision != address?.municipality){
                    address?.countrySecondarySubdivision
                }
                else{
                    if (!address?.countrySubdivision.isNullOrBlank()){
                        address?.countrySubdivision
                    }else{
                        if (municipality==isoCountryCode && cityExists(municipality)){
                            municipality
                        }else{
                            null
                        }

                    }
                }
            }
            // Any non-empty region is replaced by municipalitySubdivision when one is present.
            if (!region.isNullOrEmpty()){
                    if (!address?.municipalitySubdivision.isNullOrBlank())
                        region=place.address?.municipalitySubdivision

                }

            // City-states: show municipality with its subdivision and use the country subdivision as region
            if (cityExists(municipality))
            {
                // For city-states the municipality and subdivision are joined, e.g. "Monaco" and
                // "B" give "Monaco, B". The region is reset to countrySubdivision, which may be
                // null.
                municipality=getCity(address?.municipality,address?.municipalitySubdivision)
                region=address?.countrySubdivision
            }
                locationSearchResults.add(LocationSearchModel(geoId,municipality,region,isoCountryCode,latitude,longitude,getLocationProcessed(municipality,region,isoCountryCode)))
        }

        Log.e("RESULTS_OF_SEARCH", locationSearchResults.toString())
        _locationsResponse.value = locationSearchResults
    }

    private fun getLocationProcessed(
        city: String?,
        region: String?,
        isoCountryCode: String?
    ): String {
       // Each part is followed by ", " only when it is non-empty. City "A", region null and code
       // "X" give "A, X". A null code prints as "null".
       return "${city ?: ""}${if (city.isNullOrEmpty()) "" else ", "}${region ?: ""}${if (region.isNullOrEmpty()) "" else ", "}$isoCountryCode"
    }

    private fun getCity(
        municipality: String?,
        municipalitySubdivision: String?
    ): String {
        // The separator appears only when both parts are non-empty. "A" with null gives "A", and
        // null with "B" gives "B".
        return "${municipality ?: ""}${if (!municipality.isNullOrEmpty() && !municipalitySubdivision.isNullOrEmpty()) ", " else ""}${municipalitySubdivision ?: ""}"
    }

    private companion object {
        const val LIMIT_OF_RESULTS = 8
        /**
         * Names are lowercase and matched without regard to case by cityExists.
         */
        val cityStates= listOf( "singapore","monaco","vatican")
    }
    /**
     * A null city returns false, since equals with a null argument is false.
     */
    private fun cityExists(city: String?): Boolean {
        for (citState in cityStates) {
            if (citState.equals(city,true)) {
                return true
            }
        }
        return false
    }

}
