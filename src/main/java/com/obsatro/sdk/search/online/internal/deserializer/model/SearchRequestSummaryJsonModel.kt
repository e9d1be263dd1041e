/*
 * Decodes a search response's summary with kotlinx.serialization; every field except geoBias is
 * required, and geoBias decodes to null when its key is absent.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchRequestSummaryJsonModel(
    val query: String,
    val queryType: String,
    val queryTime: Int,
    val numResults: Int,
    val totalResults: Int,
    val fuzzyLevel: Int,
    val geoBias: GeoPointJsonModel? = null,
)
