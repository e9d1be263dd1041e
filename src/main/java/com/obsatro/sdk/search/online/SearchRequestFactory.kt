package com.obsatro.sdk.search.online

import com.obsatro.sdk.search.online.internal.OnlineSearchConfigHolder
import com.obsatro.sdk.search.online.internal.OnlineSearchConfigHolder2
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
     * Each assembler is built on first access and then reused. The default lazy is synchronized,
     * so concurrent callers get the same instance.
     */
    val searchRequestAssembler by lazy {
        SearchConfigWrapper(this.searchConfig)
    }

    val alongRouteSearchRequestAssembler by lazy {
        OnlineSearchConfigHolder(this.searchConfig)
    }

    val autocompleteSearchRequestAssembler by lazy {
        OnlineSearchConfigWrapper(this.searchConfig)
    }

    val poiCategoriesSearchRequestAssembler by lazy {
        OnlineSearchConfigHolder2(this.searchConfig)
    }

    val poiDetailsRequestAssembler by lazy {
        SearchConfigHolder(this.searchConfig)
    }

    val feedbackEventRequestAssembler by lazy {
        SearchConfigHolder2(this.searchConfig)
    }
}
