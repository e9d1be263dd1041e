package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.OpeningHoursModeJsonModel

internal class UnknownOpeningHoursModeMessage(
    private val content: String,
) : () -> String {
    /**
     * The text shows content wrapped in OpeningHoursModeJsonModel, using that model's string form.
     */
    override fun invoke() = "Unknown opening hours mode received: ${OpeningHoursModeJsonModel(content)}"
}
