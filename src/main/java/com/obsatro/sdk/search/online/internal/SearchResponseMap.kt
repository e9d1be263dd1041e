/*
 * Converts a deserialized online fuzzy-search response into the SDK's SearchResponse, with the
 * query time read as milliseconds. Each result model is converted on its own, so a result with an
 * unknown type, or one whose conversion throws, is logged and dropped while the rest are kept. A
 * separate helper derives an optional detour from one result model and is used while building each
 * result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.quantity.Distance
import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.location.Place
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.SearchResponse
import com.obsatro.sdk.search.common.model.result.EvChargingAvailabilityId
import com.obsatro.sdk.search.common.model.result.FuelPriceId
import com.obsatro.sdk.search.common.model.result.GeometryId
import com.obsatro.sdk.search.common.model.result.ParkingDetailId
import com.obsatro.sdk.search.model.information.Detour
import com.obsatro.sdk.search.model.result.SearchResult
import com.obsatro.sdk.search.model.result.SearchResultId
import com.obsatro.sdk.search.model.result.Source
import com.obsatro.sdk.search.model.summary.SearchSummary
import com.obsatro.sdk.search.online.internal.deserializer.model.FuzzySearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.SearchResultJsonModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("ReturnCount", "LongMethod", "NestedBlockDepth")
internal fun FuzzySearchResponseJsonModel.toSearchResponse(): SearchResponse {
    val query = requestSummary.query
    val queryTime = requestSummary.queryTime.toDuration(DurationUnit.MILLISECONDS)
    // When the summary has no geo bias, geoBias stays null rather than taking a default point.
    val geoBias = requestSummary.geoBias?.let {
        GeoPoint(latitude = it.latitude, longitude = it.longitude)
    }
    val searchSummary = SearchSummary(
        term = query,
        geoBias = geoBias,
        queryDuration = queryTime,
    )
    // The score is the result's index in the incoming list, taken before filtering, so a dropped
    // result leaves a gap: if the second of three results is skipped, the other two keep scores 0
    // and 2.
    val searchResults = results.mapIndexed { index, resultModel ->
        runCatching {
            // Results of an unknown type are skipped without being treated as a failure.
            val type = parseResultType(resultModel.type.lowercase()) ?: run {
                Logger.e(message = UnknownResultTypeMessage2(resultModel))
                return@runCatching null
            }
            SearchResult(
                type = type,
                searchResultId = SearchResultId(
                    id = resultModel.id,
                    source = Source.Online,
                    score = index,
                    fuelPriceId = resultModel.dataSources?.fuelPrice?.let {
                        FuelPriceId(it.id)
                    },
                    evChargingAvailabilityId = resultModel.dataSources?.chargingAvailability?.let {
                        EvChargingAvailabilityId(it.id)
                    },
                    parkingDetailId = resultModel.dataSources?.parkingAvailability?.let {
                        ParkingDetailId(it.id)
                    },
                    geometryId = resultModel.dataSources?.geometry?.let {
                        GeometryId(it.id)
                    },
                ),
                distance = resultModel.distance?.let { distance ->
                    Distance.meters(distance.toDouble())
                },
                poi = resultModel.poi?.let { poi ->
                    poi.toPoi(resultModel.chargingPark, resultModel.fuelTypes)
                },
                place = Place(
                    coordinate = resultModel.position.toGeoPoint(),
                    address = resultModel.address?.toAddress(),
                    entryPoints = resultModel.entryPoints?.mapNotNull {
                        // Entry points that convert to null are dropped, and a missing list gives
                        // an empty one.
                        it.toEntryPoint()
                    } ?: emptyList(),
                ),
                viewport = resultModel.boundingBox?.let {
                    GeoBoundingBox(
                        it.topLeft.toGeoPoint(),
                        it.bottomRight.toGeoPoint(),
                    )
                },
                detour = resultModel.toDetour(),
            )
        }.onFailure {
            // An exception while building this result is logged as a warning and the result
            // becomes null, which filterNotNull then removes.
            Logger.w(message = SearchResultDeserializationErrorMessage(it))
        }.getOrNull()
    }.filterNotNull()

    return SearchResponse(
        summary = searchSummary,
        results = searchResults,
    )
}

/**
 * Returns a detour only when time, offset and distance are all present. The time is read as
 * seconds, the offset becomes the stem and the distance the middle, so a detourTime of 90 gives a
 * 90-second length.
 */
internal fun SearchResultJsonModel.toDetour(): Detour? =
    if (detourTime != null && detourOffset != null && detourDistance != null) {
        Detour(
            length = detourTime.toDuration(DurationUnit.SECONDS),
            stem = Distance.meters(detourOffset),
            middle = Distance.meters(detourDistance),
        )
    } else {
        null
    }
