/*
 * Maps the raw result type strings of online search responses to SearchResultType values, folding
 * "address", "point address" and "address range" into Address.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.model.SearchResultType

private object SearchResultTypes {
    const val GEOGRAPHY = "geography"
    const val ADDRESS = "address"
    const val ADDRESS_RANGE = "address range"
    const val POINT_ADDRESS = "point address"
    const val POI = "poi"
    const val STREET = "street"
    const val CROSS_STREET = "cross street"
}

/**
 * Matching is exact and case-sensitive, so "POI" or a null type reaches the else branch, which
 * logs an error and returns null.
 */
internal fun parseResultType(type: String?): SearchResultType? = when (type) {
    SearchResultTypes.GEOGRAPHY -> SearchResultType.Area
    SearchResultTypes.ADDRESS -> SearchResultType.Address
    SearchResultTypes.POINT_ADDRESS -> SearchResultType.Address
    SearchResultTypes.ADDRESS_RANGE -> SearchResultType.Address
    SearchResultTypes.POI -> SearchResultType.Poi
    SearchResultTypes.STREET -> SearchResultType.Street
    SearchResultTypes.CROSS_STREET -> SearchResultType.CrossStreet
    else -> {
        Logger.e { "Unknown result type received: $type" }
        null
    }
}
