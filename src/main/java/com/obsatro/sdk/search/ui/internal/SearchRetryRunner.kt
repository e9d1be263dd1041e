/*
 * Runs a debounced, retried search for one query and posts each outcome to the view model's
 * searchResults live data. The invoke operator first waits the debounce delay and then loops. Each
 * pass waits a backoff, runs execute on the view model's dispatcher and posts the result while the
 * given scope is active. The loop stops at the first success or after 1000 attempts. execute
 * builds SearchOptions from the current search properties and turns the response into a list of
 * PlaceDetails or into an error.
 */
package com.obsatro.sdk.search.ui.internal

import com.obsatro.quantity.Distance
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.search.SearchOptions
import com.obsatro.sdk.search.model.geometry.CircleGeometry
import com.obsatro.sdk.search.model.geometry.Geometry
import com.obsatro.sdk.search.ui.model.PlaceDetails
import com.obsatro.sdk.search.ui.model.toPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.pow

internal class SearchRetryRunner(
    private val viewModel: SearchViewModel,
    private val query: String,
) {
    private fun execute(): Either<Throwable, List<PlaceDetails>> {
        // Uses the latest live-data properties and falls back to the ones the view model was built
        // with when the live data holds no value.
        val searchProperties = viewModel.searchPropertiesLiveData.value
            ?: viewModel.searchProperties
        val apiParameters = searchProperties.searchApiParameters
        val apiParamPosition = apiParameters.position
        val apiParamRadius = apiParameters.radius
        val searchAreas: Set<Geometry> =
            if (apiParamRadius != null && apiParamPosition != null) {
                setOf(CircleGeometry(apiParamPosition, Distance.meters(apiParamRadius)))
            } else {
                emptySet()
            }
        val language = apiParameters.language ?: Locale.getDefault()
        val searchResult = viewModel.search.search(
            SearchOptions(
                query = query,
                limit = apiParameters.limit,
                geoBias = apiParamPosition,
                searchAreas = searchAreas,
                locale = language,
            ),
        )
        return if (searchResult.isSuccess) {
            val places =
                searchResult.value().results.map { result ->
                    result.toPlace(searchProperties.units, viewModel.distanceFormatter)
                }
            Either.right(places)
        } else {
            // The failure keeps only its message, wrapped in a new Throwable.
            Either.left(Throwable(searchResult.failure().message))
        }
    }

    private fun postResults(either: Either<Throwable, List<PlaceDetails>>) {
        viewModel.searchResults.postValue(either)
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The debounce wait comes before the first attempt, so cancelling during that wait means
        // no search runs.
        delay(timeMillis = SearchViewModel.debounceDelay.inWholeMilliseconds)
        // Retries with an exponentially growing delay until a search succeeds.
        for (x in 0 until 1000) {
            // Attempt 0 waits noDelay. Later attempts wait 2^x times 1000 ms, capped at
            // searchTimeout. For example, x=3 waits 8 * 1000 = 8000 ms.
            val delayMillis =
                if (x == 0) SearchViewModel.noDelay.inWholeMilliseconds else (2.0.pow(x) * 1000.0).toLong()
                    .coerceAtMost(SearchViewModel.searchTimeout.inWholeMilliseconds)
            delay(timeMillis = delayMillis)
            val resultsList: Either<Throwable, List<PlaceDetails>> =
                withContext(viewModel.dispatcher) {
                    execute()
                }
            // Failures are posted too, so observers see each error before the next retry.
            if (coroutineScope.isActive) postResults(resultsList)
            if (resultsList is Either.Right<List<PlaceDetails>>) break
        }
    }
}
