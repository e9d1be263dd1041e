package com.obsatro.sdk.search.model.poi

/**
 * Represents a point-of-interest category ID.
 *
 * @property standard Category ID that is cross-platform and cross-map-provider.
 * Can be consumed from the same category ID from any search API.
 *
 * @property mapSpecific Category ID that is specific for a given map provider and/or category tree.
 * This is a stable ID that can be reliably used to consume from map providers.
 */
public data class CategoryId(
    val standard: StandardCategoryId,
    val mapSpecific: String? = null,
)
