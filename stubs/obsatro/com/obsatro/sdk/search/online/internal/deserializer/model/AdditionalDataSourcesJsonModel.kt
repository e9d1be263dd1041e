// Stand-in for the SDK's wire model AdditionalDataSourcesJsonModel (not in the tree): the ids of the extra data held for a
// result, each {"id": ".."} when present.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AdditionalDataSourcesJsonModel(
    val fuelPrice: FuelPriceDataSourceJsonModel? = null,
    val chargingAvailability: DataSourceJsonModel? = null,
    val parkingAvailability: DataSourceJsonModel? = null,
    val geometry: DataSourceJsonModel? = null,
) {
    @Serializable
    internal data class DataSourceJsonModel(val id: String)
}
