/*
 * Holds decoded POI categories keyed by a Long identifier.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.poi.PoiCategory

internal data class InternalCategoryResponse(
    val categories: Map<Long, PoiCategory>,
)
