// Stand-in for the SDK's wire model FuzzySearchResponseJsonModel (not in the tree): {"summary": {..}, "results": [..]}.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FuzzySearchResponseJsonModel(
    @SerialName("summary")
    val requestSummary: SearchRequestSummaryJsonModel,
    val results: List<SearchResultJsonModel> = emptyList(),
)
