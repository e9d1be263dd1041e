package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.poi.CategoryId

/**
 * Parents and children are held as ids, not nodes, so links are resolved by lookup.
 */
internal class PoiCategoryNode(
    val id: CategoryId,
    val name: String,
    val parents: Set<CategoryId>,
    val children: Set<CategoryId>,
    val synonyms: List<String>,
)
