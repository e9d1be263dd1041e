/*
 * One category in a POI hierarchy, linked to its parents and children by id; only the parent set
 * is mutable.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.poi.CategoryId

internal class PoiCategoryNode(
    val categoryId: CategoryId,
    val categoryName: String,
    val parentIds: MutableSet<CategoryId>,
    val childIds: Set<CategoryId>,
    val synonyms: List<String>,
)
