// Stand-in for the SDK's calendar formatting helper com.obsatro.sdk.common.time.format (not in the
// tree).
package com.obsatro.sdk.common.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Formats this calendar's instant with [pattern], in the calendar's own time zone. */
fun Calendar.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.US).also { it.timeZone = timeZone }.format(time)
