package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.common.error.SearchFailure

/**
 * Logger message for unsuccessful POI categories search.
 *
 * @param failure the failure that occurred.
 */
internal class PoiCategoriesFailureMessage(
    private val failure: SearchFailure,
) : () -> String {
    /**
     * Uses only the failure's message; other failure details are left out.
     */
    override fun invoke(): String = "POI categories search failed: ${failure.message}"
}
