/*
 * A deferred message function that wraps the raw value in a CurrentTypeJsonModel and formats it
 * only on invocation.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.CurrentTypeJsonModel

internal class UnknownCurrentTypeMessage(private val currentType: String) : () -> String {
    override fun invoke(): String = "Unknown current type received: ${
        CurrentTypeJsonModel(currentType = currentType)
    }"
}
