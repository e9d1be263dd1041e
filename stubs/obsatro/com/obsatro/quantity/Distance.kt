// Stand-in for the SDK's quantity type com.obsatro.quantity.Distance (not in the tree): a length
// kept in meters, with the unit conversions its callers read.
package com.obsatro.quantity

class Distance private constructor(private val meters: Double) {

    fun inMeters(): Double = meters
    fun inKilometers(): Double = meters / METERS_PER_KILOMETER
    fun inMiles(): Double = meters / METERS_PER_MILE
    fun inFeet(): Double = meters / METERS_PER_FOOT
    fun inYards(): Double = meters / METERS_PER_YARD

    val inWholeMeters: Long get() = meters.toLong()

    override fun equals(other: Any?): Boolean = other is Distance && other.meters == meters
    override fun hashCode(): Int = meters.hashCode()
    override fun toString(): String = "$meters m"

    sealed class Unit {
        object Meters : Unit()
        object Kilometers : Unit()
        object Miles : Unit()
        object Feet : Unit()
        object Yards : Unit()
    }

    companion object {
        private const val METERS_PER_KILOMETER = 1000.0
        private const val METERS_PER_MILE = 1609.344
        private const val METERS_PER_FOOT = 0.3048
        private const val METERS_PER_YARD = 0.9144

        @JvmStatic
        fun meters(value: Number): Distance = Distance(value.toDouble())
    }
}
