// Stand-in for the SDK's com.obsatro.sdk.vehicle.ConnectorType (not in the tree): the plug types a
// charging connector can have.
package com.obsatro.sdk.vehicle

@JvmInline
value class ConnectorType private constructor(private val type: Int) {
    companion object {
        val standardHouseholdCountrySpecific = ConnectorType(0)
        val iec62196Type1 = ConnectorType(1)
        val iec62196Type1Ccs = ConnectorType(2)
        val iec62196Type2CableAttached = ConnectorType(3)
        val iec62196Type2Outlet = ConnectorType(4)
        val iec62196Type2Ccs = ConnectorType(5)
        val iec62196Type3 = ConnectorType(6)
        val chademo = ConnectorType(7)
        val gbt20234Part2 = ConnectorType(8)
        val gbt20234Part3 = ConnectorType(9)
        val iec60309Ac3PhaseRed = ConnectorType(10)
        val iec60309Ac1PhaseBlue = ConnectorType(11)
        val iec60309DcWhite = ConnectorType(12)
        val tesla = ConnectorType(13)
    }
}
