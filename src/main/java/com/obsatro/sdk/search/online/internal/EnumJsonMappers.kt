/*
 * Translates the SDK's connector and fuel enums into the strings the online search JSON expects.
 * Each function picks a JSON model constant in a when and then unwraps its string through a safe
 * call. A value with no mapping is logged as an error and returns null instead of throwing, so
 * callers must handle null. The two functions share no state and can be called in any order.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.model.fuel.FuelType
import com.obsatro.sdk.search.online.internal.deserializer.model.ConnectorTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.FuelTypeJsonModel
import com.obsatro.sdk.vehicle.ConnectorType

/**
 * Used to map model's connector type to json's connector type.
 */
fun connectorTypeToJson(connectorType: ConnectorType): String? = when (connectorType) {
    ConnectorType.standardHouseholdCountrySpecific -> ConnectorTypeJsonModel.standardHouseholdCountrySpecific
    ConnectorType.iec62196Type1 -> ConnectorTypeJsonModel.iec62196Type1
    ConnectorType.iec62196Type1Ccs -> ConnectorTypeJsonModel.iec62196Type1Ccs
    ConnectorType.iec62196Type2CableAttached -> ConnectorTypeJsonModel.iec62196Type2CableAttached
    ConnectorType.iec62196Type2Outlet -> ConnectorTypeJsonModel.iec62196Type2Outlet
    ConnectorType.iec62196Type2Ccs -> ConnectorTypeJsonModel.iec62196Type2Ccs
    ConnectorType.iec62196Type3 -> ConnectorTypeJsonModel.iec62196Type3
    ConnectorType.chademo -> ConnectorTypeJsonModel.chademo
    ConnectorType.gbt20234Part2 -> ConnectorTypeJsonModel.gbt20234Part2
    ConnectorType.gbt20234Part3 -> ConnectorTypeJsonModel.gbt20234Part3
    // Here the model spells Ac and Dc while the JSON constants spell AC and DC, so these three
    // pairs must be kept by hand, not matched by name.
    ConnectorType.iec60309Ac3PhaseRed -> ConnectorTypeJsonModel.iec60309AC3PhaseRed
    ConnectorType.iec60309Ac1PhaseBlue -> ConnectorTypeJsonModel.iec60309AC1PhaseBlue
    ConnectorType.iec60309DcWhite -> ConnectorTypeJsonModel.iec60309DCWhite
    ConnectorType.tesla -> ConnectorTypeJsonModel.tesla
    else -> {
        // An unmapped connector logs an error and yields null, and the trailing safe call then
        // skips reading connectorType.
        Logger.e { "Unknown connector type received: $connectorType" }
        null
    }
}?.connectorType

/**
 * Used to map model's fuel type to json's fuel type.
 */
fun fuelTypeToJson(fuelType: FuelType): String? = when (fuelType) {
    FuelType.Petrol -> FuelTypeJsonModel.PETROL
    FuelType.Lpg -> FuelTypeJsonModel.LPG
    FuelType.Diesel -> FuelTypeJsonModel.DIESEL
    FuelType.BioDiesel -> FuelTypeJsonModel.BIO_DIESEL
    FuelType.CommercialVehicleDiesel -> FuelTypeJsonModel.COMMERCIAL_VEHICLE_DIESEL
    FuelType.E85 -> FuelTypeJsonModel.E85
    FuelType.Lng -> FuelTypeJsonModel.LNG
    FuelType.Cng -> FuelTypeJsonModel.CNG
    FuelType.Hydrogen -> FuelTypeJsonModel.HYDROGEN
    FuelType.AdBlue -> FuelTypeJsonModel.AD_BLUE
    else -> {
        // Same fallback as for connectors: log, then null, so the safe call to content is skipped.
        Logger.e { "Unknown fuel type received: $fuelType" }
        null
    }
}?.content
