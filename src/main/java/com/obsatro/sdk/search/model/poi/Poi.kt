package com.obsatro.sdk.search.model.poi

import com.obsatro.sdk.search.ExperimentalSearchApi
import com.obsatro.sdk.search.model.ev.ChargingPark
import com.obsatro.sdk.search.model.fuel.FuelType
import com.obsatro.sdk.search.model.time.OpeningHours
import com.obsatro.sdk.vehicle.VehicleType
import java.util.TimeZone

/**
 * A POI (point-of-interest).
 *
 * @property names List of names localized in various languages or scripts.
 * @property phones List of various phone numbers.
 * @property emails List of various email addresses.
 * @property brands List of all related brands.
 * @property urls List of various URLs.
 * @property categoryIds List of category IDs.
 * Can be consumed from the same category ID from any search API.
 * @property openingHours Opening hours of the POI.
 * @property timeZone POI time zone.
 * @property chargingPark [ChargingPark] instance containing details of the charging point
 * infrastructure at the POI.
 * @property fuelTypes Compatible fuel types.
 * @property accessibleVehicleTypes Filtered vehicle types compatible with the POI.
 *
 */
public data class Poi(
    val names: Set<String>,
    val phones: Set<String> = emptySet(),
    val emails: Set<String> = emptySet(),
    val brands: Set<Brand> = emptySet(),
    val urls: Set<String> = emptySet(),
    val categoryIds: Set<CategoryId> = emptySet(),
    val openingHours: OpeningHours? = null,
    val timeZone: TimeZone? = null,
    val chargingPark: ChargingPark? = null,
    @ExperimentalSearchApi
    val accessibleVehicleTypes: Set<VehicleType> = emptySet(),
    @ExperimentalSearchApi
    val fuelTypes: Set<FuelType> = emptySet(),
)
