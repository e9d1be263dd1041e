// Stand-in for the SDK's autocomplete model in com.obsatro.sdk.search.model.result (not in the
// tree): a suggestion is a list of segments, each plain text, a brand or a POI category.
package com.obsatro.sdk.search.model.result

import com.obsatro.sdk.search.model.poi.Brand
import com.obsatro.sdk.search.model.poi.PoiCategory

enum class AutoCompleteResultType {
    Brand,
    Category,
}

data class AutocompleteResult(val segments: List<AutocompleteSegment>)

sealed interface AutocompleteSegment

data class AutocompleteSegmentPlainText(val text: String) : AutocompleteSegment

data class AutocompleteSegmentBrand(val brand: Brand) : AutocompleteSegment

data class AutocompleteSegmentPoiCategory(
    val category: PoiCategory,
    val parentCategoryName: String,
) : AutocompleteSegment
