/*
 * Builds request assemblers on demand from one SearchConfig, with one Lazy per kind of request;
 * every assembler receives the same config reference, and none is built until its value is read.
 */
package com.obsatro.sdk.search.online

import com.obsatro.sdk.search.online.internal.OnlineSearchConfigHolder
import com.obsatro.sdk.search.online.internal.PoiCategoriesSearchRequestAssembler
import com.obsatro.sdk.search.online.internal.OnlineSearchConfigWrapper
import com.obsatro.sdk.search.online.internal.SearchConfig
import com.obsatro.sdk.search.online.internal.SearchConfigHolder
import com.obsatro.sdk.search.online.internal.SearchConfigHolder2
import com.obsatro.sdk.search.online.internal.SearchConfigWrapper

/**
 * [SearchRequestFactory] lazily creates the request assemblers for the given search configuration.
 */
internal class SearchRequestFactory(private val searchConfig: SearchConfig) {

    /**
     * Callers must read .value to get the assembler; Kotlin's default lazy is synchronized, so
     * concurrent first reads construct it once and later reads reuse that instance.
     */
    val searchRequestAssembler = lazy {
        SearchConfigWrapper(this.searchConfig)
    }

    val alongRouteSearchRequestAssembler = lazy {
        OnlineSearchConfigHolder(this.searchConfig)
    }

    val autocompleteSearchRequestAssembler = lazy {
        OnlineSearchConfigWrapper(this.searchConfig)
    }

    val poiCategoriesSearchRequestAssembler = lazy {
        PoiCategoriesSearchRequestAssembler(this.searchConfig)
    }

    val poiDetailsRequestAssembler = lazy {
        SearchConfigHolder(this.searchConfig)
    }

    val feedbackEventRequestAssembler = lazy {
        SearchConfigHolder2(this.searchConfig)
    }
}
