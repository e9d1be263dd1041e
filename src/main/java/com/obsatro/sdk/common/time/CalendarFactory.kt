package com.obsatro.sdk.common.time

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Creates a [Calendar] instances with a specified time zone.
 */
object CalendarFactory {
    /**
     * Function to compute a [Calendar] anchored to a specific time zone based on the
     * provided [millis] parameter, which denotes the number of milliseconds since epoch.
     * The function returns the localized [Calendar] instance.
     *
     * @param millis The number of milliseconds since epoch.
     * @param timeZone The TimeZone object to set for the Calendar instance.
     * @return The [Calendar] instance set to the provided time zone, initialized with the given epoch
     * timestamp.
     */
    fun fromTimestamp(millis: Long, timeZone: TimeZone = TimeZone.getDefault()): Calendar {
        // Calendar.getInstance returns a new instance on each call, so callers may change the
        // result freely.
        val calendar: Calendar = Calendar.getInstance(timeZone) // Get a calendar instance
        // The instant stays the same and only the fields follow timeZone; for example, millis 0 in
        // UTC+1 reads as 01:00 on 1 January 1970.
        calendar.time = Date(millis) // Set the calendar time in milliseconds

        return calendar
    }
}
