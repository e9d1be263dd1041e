/*
 * Decodes a search result's identifiers with kotlinx.serialization; no field has a default, so a
 * missing key fails decoding.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SearchResultIdJsonModel(
    val id: String,
    val source: SourceJsonModel,
    @SerialName("fuelPriceDataSourceId")
    val fuelPriceId: String,
    @SerialName("evConnectorAvailabilityDataSourceId")
    val evConnectorAvailabilityId: String,
    @SerialName("parkingAvailabilityDataSourceId")
    val parkingInformationId: String,
    val geometryDataSourceId: String,
)
