package com.obsatro.sdk.search.ui.internal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.measures.DistanceFormatter
import com.obsatro.sdk.search.Search
import com.obsatro.sdk.search.ui.model.PlaceDetails
import com.obsatro.sdk.search.ui.model.SearchProperties
import com.obsatro.sdk.search.ui.model.SearchSuggestion
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

internal class SearchViewModel(
    application: Application,
    val searchProperties: SearchProperties,
    private val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {
    var search: Search? = null

    var searchJob: Job? = null

    val searchPropertiesLiveData by lazy {
        MutableLiveData(searchProperties)
    }

    val pendingSearchLiveData by lazy {
        MutableLiveData<Any>()
    }

    val selectedSuggestion = MutableLiveData<SearchSuggestion>()

    /**
     * Starts as true, so the loading state is shown before the first result arrives.
     */
    val isLoading = MutableLiveData(true)

    /**
     * The left side carries a search failure and the right side carries the found places.
     */
    val searchResults = MutableLiveData<Either<Throwable, List<PlaceDetails>>>()

    /**
     * Cancelling the running search here keeps it from outliving the ViewModel and posting results
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }

    private val distanceFormatter: DistanceFormatter =
        DistanceFormatter(
            context = application.applicationContext,
            metricRanges = DistanceFormattingConfig.metricRanges,
            feetRanges = DistanceFormattingConfig.feetRanges,
            yardRanges = DistanceFormattingConfig.yardsRanges,
        )

    companion object {
        val initialIndex = 0
        val searchTimeout = 20L.seconds
        val noDelay = Duration.ZERO
        val debounceDelay = 500L.milliseconds
    }
}
