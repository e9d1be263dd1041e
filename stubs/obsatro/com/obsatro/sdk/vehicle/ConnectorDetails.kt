// Stand-in for the SDK's com.obsatro.sdk.vehicle.ConnectorDetails (not in the tree): one charging
// connector.
package com.obsatro.sdk.vehicle

import com.obsatro.quantity.ElectricCurrent
import com.obsatro.quantity.Power
import com.obsatro.quantity.Voltage

data class ConnectorDetails(
    val connectorType: ConnectorType,
    val ratedPower: Power? = null,
    val current: ElectricCurrent? = null,
    val currentType: CurrentType? = null,
    val voltage: Voltage? = null,
)
