/*
 * Turns a JSON date-and-time into a Date: a Calendar in the POI's time zone (the default zone when
 * that is null) takes the parsed yyyy-MM-dd day, or today when the date is absent, and then the
 * given hour and minute.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.DateAndTimeJsonModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal fun parseDateAndTime(
    dateAndTime: DateAndTimeJsonModel,
    poiLocationTimeZone: TimeZone?,
): Date =
    Calendar.getInstance()
        .apply {
            poiLocationTimeZone?.let { this.timeZone = it }

            dateAndTime.date?.let { dateStr ->
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Parsing in the calendar's own zone makes the day start at that zone's midnight,
                // not the default zone's.
                dateFormat.timeZone = this.timeZone
                this.time = dateFormat
                    .parse(dateStr) ?: error("Invalid date format: $dateFormat")
            }
            this[Calendar.HOUR_OF_DAY] = dateAndTime.hour
            this[Calendar.MINUTE] = dateAndTime.minute
        }.time
