// Stand-in for the SDK's wire model of a POI (not in the tree): PoiJsonModel and its parts BrandJsonModel,
// CategoryJsonModel, TimeZoneJsonModel, ChargingParkJsonModel, FuelTypeJsonModel.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PoiJsonModel(
    val name: String? = null,
    val alternateName: String? = null,
    val brands: List<BrandJsonModel>? = null,
    val categories: List<CategoryJsonModel>? = null,
    val openingHours: OpeningHoursJsonModel? = null,
    val timeZone: TimeZoneJsonModel? = null,
)

@Serializable
internal data class BrandJsonModel(val name: String)

@Serializable
internal data class CategoryJsonModel(val id: Int)

@Serializable
internal data class TimeZoneJsonModel(val ianaId: String)

@Serializable
internal data class ChargingParkJsonModel(val connectors: List<ConnectorDetailsJsonModel>? = null)

/** Serialized as its bare string, so unknown fuel names still decode. */
@Serializable
@JvmInline
internal value class FuelTypeJsonModel(val content: String) {
    internal companion object {
        val PETROL = FuelTypeJsonModel("Petrol")
        val LPG = FuelTypeJsonModel("Lpg")
        val DIESEL = FuelTypeJsonModel("Diesel")
        val BIO_DIESEL = FuelTypeJsonModel("BioDiesel")
        val COMMERCIAL_VEHICLE_DIESEL = FuelTypeJsonModel("CommercialVehicleDiesel")
        val E85 = FuelTypeJsonModel("E85")
        val LNG = FuelTypeJsonModel("Lng")
        val CNG = FuelTypeJsonModel("Cng")
        val HYDROGEN = FuelTypeJsonModel("Hydrogen")
        val AD_BLUE = FuelTypeJsonModel("AdBlue")
    }
}
