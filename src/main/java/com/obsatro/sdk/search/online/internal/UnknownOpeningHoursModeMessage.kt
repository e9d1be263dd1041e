/*
 * Builds, only when invoked, the log text that reports an unrecognized opening hours mode.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.time.OpeningHoursMode

internal class UnknownOpeningHoursModeMessage(
    private val mode: OpeningHoursMode,
) : () -> String {
    override fun invoke(): String {
        return "Unknown opening hours mode received: $mode"
    }
}
