/*
 * Holds the search screen's state as LiveData: search properties, a pending query, the chosen
 * suggestion, a loading flag, and results as either an error or a list of places. search cancels
 * any earlier job and runs a SearchRetryRunner for the new query in viewModelScope, and onCleared
 * cancels the last one. setSearchApi has to run before anything reads search.
 */
package com.obsatro.sdk.search.ui.internal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch

internal class SearchViewModel(
    application: Application,
    val searchProperties: SearchProperties,
    val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {
    /**
     * Reading this before setSearchApi throws UninitializedPropertyAccessException.
     */
    lateinit var search: Search

    var searchJob: Job? = null

    /**
     * Created on first access with the constructor's properties; setupSearch later replaces the
     * value.
     */
    val searchPropertiesLiveData by lazy {
        MutableLiveData(searchProperties)
    }

    val pendingSearchLiveData by lazy {
        MutableLiveData<String>()
    }

    val selectedSuggestion = MutableLiveData<SearchSuggestion>()

    /**
     * Starts as true, so observers see a loading state before any result arrives.
     */
    val isLoading = MutableLiveData(true)

    val searchResults = MutableLiveData<Either<Throwable, List<PlaceDetails>>>()

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }

    fun setSearchApi(search: Search) {
        this.search = search
    }

    /**
     * LiveData value assignment must happen on the main thread, and the same holds for
     * setupSearch.
     */
    fun setSuggestion(suggestion: SearchSuggestion) {
        selectedSuggestion.value = suggestion
    }

    fun setupSearch(searchProperties: SearchProperties) {
        searchPropertiesLiveData.value = searchProperties
    }

    /** Starts searching [query], dropping the search still running for an earlier query. */
    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { SearchRetryRunner(this@SearchViewModel, query)(this) }
    }

    /**
     * Built once from the application context, with separate formatting ranges for metric, US and
     * UK units.
     */
    val distanceFormatter: DistanceFormatter =
        DistanceFormatter(
            context = application.applicationContext,
            metricFormattingRanges = DistanceFormattingConfig.metricRanges,
            usFormattingRanges = DistanceFormattingConfig.feetRanges,
            ukFormattingRanges = DistanceFormattingConfig.yardsRanges,
        )

    companion object {
        val initialIndex = 0
        val searchTimeout = 20L.seconds
        val noDelay = Duration.ZERO
        val debounceDelay = 500L.milliseconds
    }
}
