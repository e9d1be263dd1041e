/*
 * Defines a closed set of fuel types as an inline wrapper around an Int; the private constructor
 * limits callers to the companion's instances, which compare equal by wrapped value.
 */
package com.obsatro.sdk.search.model.fuel

/**
 * Compatible fuel types at the point-of-interest.
 */
@JvmInline
public value class FuelType private constructor(
    @Suppress("UNUSED") private val type: Int,
) {
    /**
     * Each constant wraps a distinct value from 0 to 9, so no two are equal; a new one needs an
     * unused value.
     */
    public companion object {
        public val Petrol: FuelType = FuelType(0)
        public val Lpg: FuelType = FuelType(1)
        public val Diesel: FuelType = FuelType(2)
        public val BioDiesel: FuelType = FuelType(3)
        public val CommercialVehicleDiesel: FuelType = FuelType(4)
        public val E85: FuelType = FuelType(5)
        public val Lng: FuelType = FuelType(6)
        public val Cng: FuelType = FuelType(7)
        public val Hydrogen: FuelType = FuelType(8)
        public val AdBlue: FuelType = FuelType(9)
    }
}
