// Stand-in for the SDK's com.obsatro.sdk.search.poicategories.PoiCategoryOptions (not in the tree):
// the categories wanted (all when empty) and the language of their names.
package com.obsatro.sdk.search.poicategories

import com.obsatro.sdk.search.model.poi.CategoryId
import java.util.Locale

data class PoiCategoryOptions(
    val categories: List<CategoryId> = emptyList(),
    val locale: Locale? = null,
)
