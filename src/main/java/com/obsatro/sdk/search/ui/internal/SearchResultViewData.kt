package com.obsatro.sdk.search.ui.internal

import com.obsatro.sdk.search.ui.model.PlaceDetails

/**
 * View data class used by SearchResultAdapter.
 */
internal data class SearchResultViewData(
    val query: String? = null,
    val placeDetails: List<PlaceDetails> = listOf()
)
