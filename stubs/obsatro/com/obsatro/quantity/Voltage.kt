// Stand-in for the SDK's quantity type com.obsatro.quantity.Voltage (not in the tree): a voltage in
// volts.
package com.obsatro.quantity

data class Voltage(val volts: Double) {
    companion object {
        fun volts(value: Number): Voltage = Voltage(value.toDouble())
    }
}
