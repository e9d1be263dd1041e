// Stand-in for the SDK's wire model PoiCategoriesSearchResponseJsonModel (not in the tree): {"poiCategories": [{"id": 7315,
// "name": .., "childCategoryIds": [..], "synonyms": [..]}]}.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PoiCategoriesSearchResponseJsonModel(
    @SerialName("poiCategories")
    val categories: List<PoiCategoryJsonModel> = emptyList(),
) {
    @Serializable
    internal data class PoiCategoryJsonModel(
        val id: Long,
        val name: String,
        @SerialName("childCategoryIds")
        val childIds: List<Long> = emptyList(),
        val synonyms: List<String> = emptyList(),
    )
}
