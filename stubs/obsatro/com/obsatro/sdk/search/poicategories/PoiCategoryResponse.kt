// Stand-in for the SDK's com.obsatro.sdk.search.poicategories.PoiCategoryResponse (not in the tree).
package com.obsatro.sdk.search.poicategories

import com.obsatro.sdk.search.model.poi.PoiCategory

data class PoiCategoryResponse(
    val categories: Set<PoiCategory>,
)
