// Stand-in for the SDK's quantity type com.obsatro.quantity.Power (not in the tree): a power in
// kilowatts.
package com.obsatro.quantity

data class Power(private val kilowatts: Double) {
    fun inKilowatts(): Double = kilowatts

    companion object {
        fun kilowatts(value: Number): Power = Power(value.toDouble())
    }
}
