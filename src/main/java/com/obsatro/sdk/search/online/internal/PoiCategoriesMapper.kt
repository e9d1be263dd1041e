/*
 * Builds a linked category graph from the flat category list in the response. A first pass creates
 * one node per category, keyed by its string id, with child ids and an empty mutable parent set. A
 * second pass reverses each child link to fill those parent sets. Finally every node is copied
 * into a `PoiCategory`, keeping the same string keys.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.poi.CategoryId
import com.obsatro.sdk.search.model.poi.PoiCategory
import com.obsatro.sdk.search.model.poi.StandardCategoryId
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiCategoriesSearchResponseJsonModel

/**
 * Ids are strings in the JSON and are parsed with `toInt`, so a non-numeric id throws
 * `NumberFormatException`.
 */
internal fun PoiCategoriesSearchResponseJsonModel.toPoiCategories(): InternalCategoryResponse {
    // `associate` keeps the last entry when two categories share an id.
    val flatCategories = categories.associate {
        it.id to PoiCategoryNode(
            categoryId = CategoryId(standard = StandardCategoryId(it.id.toInt())),
            categoryName = it.name,
            parentIds = mutableSetOf(),
            childIds = it.childIds.map { childId ->
                CategoryId(standard = StandardCategoryId(childId.toInt()))
            }.toSet(),
            synonyms = it.synonyms,
        )
    }

    // Parents are derived from child lists. If category "100" lists child "101", node "101" gains
    // parent 100. `getValue` throws if a child id is not itself in the list.
    categories.forEach { categoryResponse ->
        categoryResponse.childIds.forEach { childId ->
            flatCategories.getValue(childId).parentIds.add(
                CategoryId(
                    standard = StandardCategoryId(
                        categoryResponse.id.toInt(),
                    ),
                ),
            )
        }
    }

    // The `parents` set passed on is the same mutable set filled above.
    val poiCategories = flatCategories.mapValues { entry ->
        PoiCategory(
            id = entry.value.categoryId,
            name = entry.value.categoryName,
            parents = entry.value.parentIds,
            children = entry.value.childIds,
            synonyms = entry.value.synonyms,
        )
    }

    return InternalCategoryResponse(categories = poiCategories)
}
