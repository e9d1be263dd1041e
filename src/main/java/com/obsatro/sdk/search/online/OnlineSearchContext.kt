/*
 * Bundles the online search services around two injected clients, creating each service only when
 * it is first read.
 */
package com.obsatro.sdk.search.online

import android.content.Context
import com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataClient
import com.obsatro.sdk.search.online.internal.AutocompleteSearchClient
import com.obsatro.sdk.search.online.internal.FeedbackSender
import com.obsatro.sdk.search.online.internal.GeometryDataFetcher
import com.obsatro.sdk.search.online.internal.OnlineSearchExecutor
import com.obsatro.sdk.search.online.internal.PoiCategoriesSearcher
import com.obsatro.sdk.search.online.internal.PoiDetailsSearch
import com.obsatro.sdk.search.online.internal.SearchHttpClient

internal class OnlineSearchContext(
    context: Context,
    apiKey: String,
    val searchClient: SearchHttpClient,
    val additionalDataClient: OnlineAdditionalDataClient,
) {
    /**
     * Held as a Lazy instead of a by-delegated property, so callers read searchService.value; the
     * default lazy is synchronized, so concurrent first reads still build a single executor.
     */
    val searchService = lazy {
        OnlineSearchExecutor(searchClient)
    }

    val autocompleteSearchService = lazy {
        AutocompleteSearchClient(searchClient)
    }

    /**
     * Only this service is built on additionalDataClient; the other five share searchClient.
     */
    val geometryDataService = lazy {
        GeometryDataFetcher(additionalDataClient)
    }

    val poiCategoriesService = lazy {
        PoiCategoriesSearcher(searchClient)
    }

    val poiDetailsService = lazy {
        PoiDetailsSearch(searchClient)
    }

    val feedbackService = lazy {
        FeedbackSender(searchClient)
    }
}
