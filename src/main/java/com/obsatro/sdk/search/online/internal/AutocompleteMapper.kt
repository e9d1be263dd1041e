/*
 * Converts a deserialized autocomplete JSON response into the SDK's AutocompleteResponse. The
 * summary keeps the query, and when a geo bias is present its position and its radius in meters
 * become a GeoBias. Each result's segments are mapped by type into plain text, brand or POI
 * category segments. The type is lowercased with Locale.ROOT, so "Brand" and "BRAND" match the
 * same way on any device locale. Segments of other types are dropped, as are category segments
 * without a category id. Null result or segment lists become empty lists.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.quantity.Distance
import com.obsatro.sdk.location.GeoBias
import com.obsatro.sdk.search.autocomplete.AutocompleteResponse
import com.obsatro.sdk.search.model.poi.Brand
import com.obsatro.sdk.search.model.poi.CategoryId
import com.obsatro.sdk.search.model.poi.PoiCategory
import com.obsatro.sdk.search.model.poi.StandardCategoryId
import com.obsatro.sdk.search.model.result.AutocompleteResult
import com.obsatro.sdk.search.model.result.AutocompleteSegmentBrand
import com.obsatro.sdk.search.model.result.AutocompleteSegmentPlainText
import com.obsatro.sdk.search.model.result.AutocompleteSegmentPoiCategory
import com.obsatro.sdk.search.model.summary.AutocompleteSummary
import com.obsatro.sdk.search.online.internal.deserializer.model.AutocompleteSearchResponseJsonModel
import java.util.Locale

internal fun AutocompleteSearchResponseJsonModel.toAutocompleteResponse(): AutocompleteResponse {
    val summary = this.summary.run {
        AutocompleteSummary(
            query = query,
            geoBias = geoBias?.run {
                GeoBias(
                    position = position.toGeoPoint(),
                    radius = Distance.meters(radius),
                )
            },
        )
    }
    // A result whose segment list is null still produces an AutocompleteResult, with an empty
    // segment list, rather than being skipped.
    val results = this.results?.map { result ->
        AutocompleteResult(
            segments = result.segments?.mapNotNull { segment ->
                when (segment.type.lowercase(Locale.ROOT)) {
                    "plaintext" ->
                        AutocompleteSegmentPlainText(text = segment.text)

                    "brand" ->
                        AutocompleteSegmentBrand(brand = Brand(segment.text))

                    "category" ->
                        segment.categoryId?.let { CategoryId(StandardCategoryId(it.toInt())) }?.let {
                            // The category id is parsed just above with toInt, so a non-numeric id
                            // throws NumberFormatException and aborts the whole mapping. A missing
                            // parent category name becomes an empty string.
                            AutocompleteSegmentPoiCategory(
                                category = PoiCategory(
                                    id = it,
                                    name = segment.text,
                                ),
                                parentCategoryName = segment.parentCategoryName ?: "",
                            )
                        }

                    else -> null // Ignore unknown/unsupported segments
                }
            } ?: listOf(),
        )
    }
    return AutocompleteResponse(summary, results ?: listOf())
}
