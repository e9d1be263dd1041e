// Stand-in for the SDK's response summaries com.obsatro.sdk.search.model.summary.{SearchSummary,
// AutocompleteSummary} (not in the tree).
package com.obsatro.sdk.search.model.summary

import com.obsatro.sdk.location.GeoBias
import com.obsatro.sdk.location.GeoPoint
import kotlin.time.Duration

data class SearchSummary(
    val term: String,
    val geoBias: GeoPoint? = null,
    val queryDuration: Duration = Duration.ZERO,
)

data class AutocompleteSummary(
    val query: String,
    val geoBias: GeoBias? = null,
)
