// Stand-in for the SDK's quantity type com.obsatro.quantity.ElectricCurrent (not in the tree): a
// current in amperes.
package com.obsatro.quantity

data class ElectricCurrent(val amperes: Double) {
    companion object {
        fun amperes(value: Number): ElectricCurrent = ElectricCurrent(value.toDouble())
    }
}
