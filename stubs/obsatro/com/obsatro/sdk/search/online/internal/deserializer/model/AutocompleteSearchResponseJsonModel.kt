// Stand-in for the SDK's wire model AutocompleteSearchResponseJsonModel (not in the tree):
// {"summary": {"query": .., "geoBias": {"position": {"lat", "lon"}, "radius": m}}, "results":
// [{"segments": [{"type": "plainText|brand|category", "text": .., "categoryId": "..",
// "parentCategoryName": ..}]}]}.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AutocompleteSearchResponseJsonModel(
    val summary: SummaryJsonModel,
    val results: List<ResultJsonModel>? = null,
) {
    @Serializable
    internal data class SummaryJsonModel(
        val query: String,
        val geoBias: GeoBiasJsonModel? = null,
    )

    @Serializable
    internal data class GeoBiasJsonModel(
        val position: GeoPointJsonModel,
        val radius: Int,
    )

    @Serializable
    internal data class ResultJsonModel(val segments: List<SegmentJsonModel>? = null)

    @Serializable
    internal data class SegmentJsonModel(
        val type: String,
        val text: String,
        val categoryId: String? = null,
        val parentCategoryName: String? = null,
    )
}
