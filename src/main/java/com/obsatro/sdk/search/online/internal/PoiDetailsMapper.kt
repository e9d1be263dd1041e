/*
 * Converts a decoded POI-details JSON response into the SDK's PoiDetailsResponse. Only the first
 * result is read, and its id, optional data-source ids, position, entry points, address, POI data
 * and viewport are each mapped by their own converters. An empty result list yields a placeholder
 * with an empty id, which PoiDetailsSearch then turns into a BadInputFailure.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.location.GeoBoundingBox
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.location.Place
import com.obsatro.sdk.search.common.model.result.EvChargingAvailabilityId
import com.obsatro.sdk.search.common.model.result.FuelPriceId
import com.obsatro.sdk.search.common.model.result.GeometryId
import com.obsatro.sdk.search.common.model.result.ParkingDetailId
import com.obsatro.sdk.search.model.poi.Poi
import com.obsatro.sdk.search.model.result.PoiDetails
import com.obsatro.sdk.search.model.result.SearchResultId
import com.obsatro.sdk.search.model.result.Source
import com.obsatro.sdk.search.online.internal.deserializer.model.poidetails.PoiDetailsSearchResponseJsonModel
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse
import java.text.ParseException

/**
 * The declared ParseException, like any other throwable raised here, is caught by PoiDetailsSearch
 * and reported as a DeserializationFailure.
 */
@Throws(ParseException::class)
internal fun PoiDetailsSearchResponseJsonModel.toPoiDetailsResponse(): PoiDetailsResponse {
    // Without results a placeholder with an empty id is returned
    if(results.isEmpty()){
        val poiDetailsEmpty = PoiDetailsResponse(PoiDetails(
            searchResultId = SearchResultId(id = "", source = Source.Online),
            place = Place(coordinate = GeoPoint(0.0, 0.0)),
            poi = Poi(emptySet())))
        return poiDetailsEmpty
    }
    // Any results after the first are ignored.
    val place = results.first()
    val placeDetails = with(place) {
        PoiDetailsResponse(
            PoiDetails(
                searchResultId = SearchResultId(
                    id = place.id,
                    source = Source.Online,
                    fuelPriceId = place.dataSources?.fuelPrice?.let{ FuelPriceId(it.id) },
                    evChargingAvailabilityId = place.dataSources?.chargingAvailability
                        ?.let{ EvChargingAvailabilityId(it.id) },
                    parkingDetailId = place.dataSources?.parkingAvailability
                        ?.let{ ParkingDetailId(it.id) },
                    geometryId = place.dataSources?.geometry?.let{ GeometryId(it.id) }
                ),
                place = Place(
                    coordinate = place.position.toGeoPoint(),
                    entryPoints = place.entryPoints?.mapNotNull{it.toEntryPoint()} ?: emptyList(),
                    address = place.address?.toAddress()
                ),
                poi = place.poi.toPoi(
                    chargingPark = place.chargingPark,
                    fuels = place.fuelTypes,
                ),
                viewport = place.viewport?.let { viewport ->
                    GeoBoundingBox(
                        topLeft = viewport.topLeft.toGeoPoint(),
                        bottomRight = viewport.bottomRight.toGeoPoint()
                    )
                }
            )
        )
    }
    return placeDetails
}
