/*
 * Lazily builds the warning text for a failed POI-details search from the failure's message.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.common.error.SearchFailure

internal class FailedSearchLogMessage(
    private val failure: SearchFailure
) : () -> String {

    override fun invoke(): String = "PoiDetails search failed: ${failure.message}"
}
