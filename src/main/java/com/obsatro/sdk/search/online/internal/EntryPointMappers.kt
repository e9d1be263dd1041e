/*
 * Converts deserialized online-search JSON models into SDK domain types: addresses, entry points,
 * coordinates and POIs with their brands, categories, opening hours, charging parks and fuel
 * types. `toPoi` is the main entry point. It resolves the time zone once and passes it to the
 * opening-hours mapping. Charging park and fuel data arrive as separate arguments rather than from
 * the POI model. Unrecognized enum values are logged through `Logger.e` and mapped to null. Nulls
 * are then dropped by `mapNotNull`, or they make the enclosing object null. Missing address
 * strings become empty strings rather than nulls.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.quantity.ElectricCurrent
import com.obsatro.quantity.Power
import com.obsatro.quantity.Voltage
import com.obsatro.sdk.location.Address
import com.obsatro.sdk.location.EntryPoint
import com.obsatro.sdk.location.EntryType
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.common.internal.ianaIDToTimeZone
import com.obsatro.sdk.search.model.ev.ChargingPark
import com.obsatro.sdk.search.model.fuel.FuelType
import com.obsatro.sdk.search.model.poi.Brand
import com.obsatro.sdk.search.model.poi.CategoryId
import com.obsatro.sdk.search.model.poi.Poi
import com.obsatro.sdk.search.model.poi.StandardCategoryId
import com.obsatro.sdk.search.model.time.OpeningHours
import com.obsatro.sdk.search.model.time.OpeningHoursMode
import com.obsatro.sdk.search.online.internal.deserializer.model.AddressJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.BrandJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.CategoryJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.ChargingParkJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.ConnectorDetailsJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.ConnectorTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.CurrentTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.EntryPointJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.EntryTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.FuelTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.GeoPointJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.OpeningHoursJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.OpeningHoursModeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.TimeZoneJsonModel
import com.obsatro.sdk.vehicle.ConnectorDetails
import com.obsatro.sdk.vehicle.ConnectorType
import com.obsatro.sdk.vehicle.CurrentType
import java.util.TimeZone

/**
 * Every nullable JSON field is replaced with an empty string, so the resulting `Address` never
 * holds null text. `neighbourhood` is filled from `localName`.
 */
internal fun AddressJsonModel.toAddress(): Address = Address(
    freeformAddress = freeformAddress.orEmpty(),
    country = country.orEmpty(),
    countryCode = countryCode.orEmpty(),
    countrySubdivision = countrySubdivision.orEmpty(),
    countrySecondarySubdivision = countrySecondarySubdivision.orEmpty(),
    countryTertiarySubdivision = countryTertiarySubdivision.orEmpty(),
    municipality = municipality.orEmpty(),
    municipalitySubdivision = municipalitySubdivision.orEmpty(),
    neighbourhood = localName.orEmpty(),
    streetName = streetName.orEmpty(),
    streetNumber = streetNumber.orEmpty(),
    postalCode = postalCode.orEmpty(),
    extendedPostalCode = extendedPostalCode.orEmpty(),
    countryCodeISO3 = countryCodeIso3.orEmpty(),
    countrySubdivisionName = countrySubdivisionName.orEmpty(),
    countrySubdivisionCode = countrySubdivisionCode.orEmpty(),
)

/**
 * Returns null for any entry type other than main or minor, so callers must be prepared to skip
 * the entry point.
 */
internal fun EntryPointJsonModel.toEntryPoint(): EntryPoint? {
    // The `else` branch logs the unrecognized value through `EntryTypeLogMessage` and yields null,
    // so unknown types do not throw.
    val entryType = when (this.type) {
        EntryTypeJsonModel.MAIN_ENTRY_TYPE -> EntryType.Main
        EntryTypeJsonModel.MINOR_ENTRY_TYPE -> EntryType.Minor
        else -> {
            Logger.e(message = EntryTypeLogMessage(this.type))
            null
        }
    }

    // The early return lets `entryType` be smart-cast to non-null for the `EntryPoint` constructor
    // below.
    if (entryType == null) {
        Logger.e { "Can't create entry point with unknown entry type: $entryType" }
        return null
    }

    return EntryPoint(
        type = entryType,
        position = position.toGeoPoint(),
    )
}

/**
 * Copies latitude and longitude as they are, with no range check.
 */
internal fun GeoPointJsonModel.toGeoPoint(): GeoPoint = GeoPoint(
    latitude = latitude,
    longitude = longitude,
)

/**
 * Names come from `name` and `alternateName` with nulls removed. Because they are collected into a
 * set, equal values collapse: name "Cafe" and alternate "Cafe" give {"Cafe"}. A null brand,
 * category or fuel list gives an empty set. Unknown fuel types are dropped.
 */
internal fun PoiJsonModel.toPoi(
    chargingPark: ChargingParkJsonModel?,
    fuels: List<FuelTypeJsonModel>?,
): Poi {
    // The zone is resolved once so that opening-hour parsing and the stored `timeZone` use the
    // same value. An absent `timeZone` leaves both unzoned.
    val zone = timeZone?.toTimeZone()
    return Poi(
        names = listOfNotNull(name, alternateName).toSet(),
        brands = brands.orEmpty().map { it.toBrand() }.toSet(),
        categoryIds = categories.orEmpty().map { it.toCategoryId() }.toSet(),
        openingHours = openingHours?.toOpeningHours(zone),
        timeZone = zone,
        chargingPark = chargingPark?.toChargingPark(),
        fuelTypes = fuels.orEmpty().mapNotNull { it.toFuelType() }.toSet(),
    )
}

/**
 * Delegates IANA identifier resolution to `ianaIDToTimeZone`.
 */
private fun TimeZoneJsonModel.toTimeZone() = ianaIDToTimeZone(ianaId)

private fun BrandJsonModel.toBrand(): Brand = Brand(name)

/**
 * Every category from the response is treated as a standard category id.
 */
private fun CategoryJsonModel.toCategoryId(): CategoryId =
    CategoryId(standard = StandardCategoryId(id))

/**
 * Only the next-seven-days mode is supported. Any other mode is logged and the whole
 * `OpeningHours` becomes null, because the elvis returns early.
 */
private fun OpeningHoursJsonModel.toOpeningHours(timeZone: TimeZone?): OpeningHours? {
    val openingHoursMode = when (mode) {
        OpeningHoursModeJsonModel.NEXT_SEVEN_DAYS -> OpeningHoursMode.NextSevenDays
        else -> {
            Logger.e(message = UnknownOpeningHoursModeMessage2(mode.content))
            null
        }
    } ?: return null

    // Each JSON time range becomes a closed range from its parsed start to its parsed end, using
    // the zone passed in, which may be null.
    return OpeningHours(
        timeRanges.map { parseDateAndTime(it.startTime, timeZone)..parseDateAndTime(it.endTime, timeZone) },
        openingHoursMode,
    )
}

/**
 * A null connector list and a list whose connectors all have unknown types both produce a park
 * with no connectors.
 */
private fun ChargingParkJsonModel.toChargingPark(): ChargingPark =
    ChargingPark(connectors?.mapNotNull { it.toConnectorDetails() }.orEmpty())

/**
 * The connector is dropped only when its type is unknown. Absent power, current or voltage values
 * stay null instead.
 */
private fun ConnectorDetailsJsonModel.toConnectorDetails(): ConnectorDetails? {
    val type = connectorType.toConnectorType()
    if (type == null) {
        Logger.e(message = NullConnectorTypeLogMessage)
        return null
    }

    // The arguments are positional: type, rated power in kilowatts, current in amperes, current
    // type, and voltage in volts. An unknown current type yields null here but keeps the
    // connector.
    return ConnectorDetails(
        type,
        ratedPowerKw?.let { Power.kilowatts(it) },
        currentA?.let { ElectricCurrent.amperes(it) },
        currentType?.toCurrentType(),
        voltageV?.let { Voltage.volts(it) },
    )
}

/**
 * One-to-one mapping of the known connector types. Note the casing change in the IEC 60309 names,
 * for example AC to Ac. Any other value is logged and becomes null.
 */
private fun ConnectorTypeJsonModel.toConnectorType(): ConnectorType? = when (this) {
    ConnectorTypeJsonModel.standardHouseholdCountrySpecific -> ConnectorType.standardHouseholdCountrySpecific
    ConnectorTypeJsonModel.iec62196Type1 -> ConnectorType.iec62196Type1
    ConnectorTypeJsonModel.iec62196Type1Ccs -> ConnectorType.iec62196Type1Ccs
    ConnectorTypeJsonModel.iec62196Type2CableAttached -> ConnectorType.iec62196Type2CableAttached
    ConnectorTypeJsonModel.iec62196Type2Outlet -> ConnectorType.iec62196Type2Outlet
    ConnectorTypeJsonModel.iec62196Type2Ccs -> ConnectorType.iec62196Type2Ccs
    ConnectorTypeJsonModel.iec62196Type3 -> ConnectorType.iec62196Type3
    ConnectorTypeJsonModel.chademo -> ConnectorType.chademo
    ConnectorTypeJsonModel.gbt20234Part2 -> ConnectorType.gbt20234Part2
    ConnectorTypeJsonModel.gbt20234Part3 -> ConnectorType.gbt20234Part3
    ConnectorTypeJsonModel.iec60309AC3PhaseRed -> ConnectorType.iec60309Ac3PhaseRed
    ConnectorTypeJsonModel.iec60309AC1PhaseBlue -> ConnectorType.iec60309Ac1PhaseBlue
    ConnectorTypeJsonModel.iec60309DCWhite -> ConnectorType.iec60309DcWhite
    ConnectorTypeJsonModel.tesla -> ConnectorType.tesla
    else -> {
        Logger.e(message = UnknownConnectorTypeMessage(connectorType))
        null
    }
}

/**
 * Maps single-phase AC, three-phase AC and DC. Other values are logged and become null.
 */
private fun CurrentTypeJsonModel.toCurrentType(): CurrentType? = when (this) {
    CurrentTypeJsonModel.ac1 -> CurrentType.AcSinglePhase
    CurrentTypeJsonModel.ac3 -> CurrentType.AcThreePhase
    CurrentTypeJsonModel.dc -> CurrentType.Dc
    else -> {
        Logger.e(message = UnknownCurrentTypeMessage(currentType))
        null
    }
}

/**
 * Maps ten known fuel types. Anything else is logged with its content and becomes null, which
 * `toPoi` filters out.
 */
private fun FuelTypeJsonModel.toFuelType(): FuelType? = when (this) {
    FuelTypeJsonModel.PETROL -> FuelType.Petrol
    FuelTypeJsonModel.LPG -> FuelType.Lpg
    FuelTypeJsonModel.DIESEL -> FuelType.Diesel
    FuelTypeJsonModel.BIO_DIESEL -> FuelType.BioDiesel
    FuelTypeJsonModel.COMMERCIAL_VEHICLE_DIESEL -> FuelType.CommercialVehicleDiesel
    FuelTypeJsonModel.E85 -> FuelType.E85
    FuelTypeJsonModel.LNG -> FuelType.Lng
    FuelTypeJsonModel.CNG -> FuelType.Cng
    FuelTypeJsonModel.HYDROGEN -> FuelType.Hydrogen
    FuelTypeJsonModel.AD_BLUE -> FuelType.AdBlue
    else -> {
        Logger.e(message = UnknownFuelTypeMessage(content))
        null
    }
}
