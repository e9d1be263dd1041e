/*
 * A deferred message function that wraps the raw fuel value as FuelTypeJsonModel content and
 * formats it only on invocation.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.FuelTypeJsonModel

internal class UnknownFuelTypeMessage(private val fuelType: String) : () -> String {
    override fun invoke(): String = "Unknown fuel type received: ${
        FuelTypeJsonModel(
            content = fuelType,
        )
    }"
}
