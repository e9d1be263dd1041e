package com.obsatro.sdk.search.model.ev

import com.obsatro.sdk.vehicle.ConnectorDetails

/**
 * Details of charging point infrastructure at a point-of-interest.
 *
 * @property connectors List of [ConnectorDetails].
 */
public data class ChargingPark(
    val connectors: List<ConnectorDetails> = emptyList(),
)
