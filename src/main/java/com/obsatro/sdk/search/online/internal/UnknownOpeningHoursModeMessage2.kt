/*
 * Log message producer for an unknown opening hours mode; it prints the raw content wrapped in
 * OpeningHoursModeJsonModel.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.OpeningHoursModeJsonModel

internal class UnknownOpeningHoursModeMessage2(
    private val content: String,
) : () -> String {
    override fun invoke() = "Unknown opening hours mode received: ${OpeningHoursModeJsonModel(content)}"
}
