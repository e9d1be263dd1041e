/*
 * Wraps a connector type string in an inline value class, so it is serialized as the bare string
 * and any string decodes, not only the listed ones. The companion holds the known values for
 * comparison.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
internal value class ConnectorTypeJsonModel(
    val connectorType: String,
) {
    /**
     * Equality is by the wrapped string, so a decoded value matches one of these only when the
     * strings are exactly equal, case included.
     */
    internal companion object {
        val standardHouseholdCountrySpecific = ConnectorTypeJsonModel("StandardHouseholdCountrySpecific")
        val iec62196Type1 = ConnectorTypeJsonModel("IEC62196Type1")
        val iec62196Type1Ccs = ConnectorTypeJsonModel("IEC62196Type1CCS")
        val iec62196Type2CableAttached = ConnectorTypeJsonModel("IEC62196Type2CableAttached")
        val iec62196Type2Outlet = ConnectorTypeJsonModel("IEC62196Type2Outlet")
        val iec62196Type2Ccs = ConnectorTypeJsonModel("IEC62196Type2CCS")
        val iec62196Type3 = ConnectorTypeJsonModel("IEC62196Type3")
        val chademo = ConnectorTypeJsonModel("Chademo")
        val gbt20234Part2 = ConnectorTypeJsonModel("GBT20234Part2")
        val gbt20234Part3 = ConnectorTypeJsonModel("GBT20234Part3")
        val iec60309AC3PhaseRed = ConnectorTypeJsonModel("IEC60309AC3PhaseRed")
        val iec60309AC1PhaseBlue = ConnectorTypeJsonModel("IEC60309AC1PhaseBlue")
        val iec60309DCWhite = ConnectorTypeJsonModel("IEC60309DCWhite")
        val tesla = ConnectorTypeJsonModel("Tesla")
    }
}
