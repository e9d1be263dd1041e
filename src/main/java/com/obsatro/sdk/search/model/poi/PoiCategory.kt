package com.obsatro.sdk.search.model.poi

/**
 * A class representing a point-of-interest category.
 *
 * @property id Category ID that is cross-platform and cross-map-provider.
 * Can be consumed from the same category ID from any search API.
 * @property name Category name.
 * @property parents Category ID of the parents of the POI category.
 * @property children Category ID of the children of the POI category.
 * @property synonyms List of POI category synonyms.
 */
public data class PoiCategory(
    val id: CategoryId,
    val name: String,
    val parents: Set<CategoryId> = emptySet(),
    val children: Set<CategoryId> = emptySet(),
    val synonyms: List<String> = emptyList(),
)
