// Stand-in for the SDK's com.obsatro.sdk.search.SearchResponse (not in the tree).
package com.obsatro.sdk.search

import com.obsatro.sdk.search.model.result.SearchResult
import com.obsatro.sdk.search.model.summary.SearchSummary

data class SearchResponse(
    val summary: SearchSummary,
    val results: List<SearchResult>,
)
