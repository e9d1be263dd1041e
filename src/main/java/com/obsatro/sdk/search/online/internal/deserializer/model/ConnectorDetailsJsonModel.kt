/*
 * Holds one connector's details decoded by kotlinx.serialization; only connectorType is required,
 * and a missing optional field becomes null.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ConnectorDetailsJsonModel(
    val connectorType: ConnectorTypeJsonModel,
    @SerialName("ratedPowerKW") val ratedPowerKw: Double? = null,
    val currentA: Int? = null,
    val currentType: CurrentTypeJsonModel? = null,
    val voltageV: Int? = null,
) {
    internal companion object
}
