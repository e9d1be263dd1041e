package com.obsatro.sdk.search.model.time

import java.util.Calendar
import java.util.Date

/**
 * Opening hours.
 *
 */
data class OpeningHours(
    /**
     * Opening hours ranges, in sequential order.
     */
    public val ranges: List<ClosedRange<Date>>,
    /**
     * Specifies within which range the starting time is provided.
     */
    public val mode: OpeningHoursMode = OpeningHoursMode.NextSevenDays,
) {
    /**
     * Defaults to construction time. It is declared in the body, so equals, hashCode and copy()
     * ignore it, and copy() resets it to now.
     */
    private var requestDay: Date = Date()

    init {
        // Every range has to start strictly after the end of the previous one (the first one after the epoch).
        var previousEnd = Date(0)
        // An empty list passes. Ranges that touch, where one starts at the instant the previous
        // one ends, fail because before() is strict.
        require(ranges.all { range ->
            previousEnd.before(range.start).also { previousEnd = range.endInclusive }
        })
        { "Opening hours ranges must be sequential." }
    }

    @Suppress("unused") // Non-public version of constructor, used to supply requestDay
    internal constructor(
        ranges: List<ClosedRange<Date>>,
        mode: OpeningHoursMode = OpeningHoursMode.NextSevenDays,
        requestDay: Date
    ) :
            this(ranges, mode) {
        // This runs after the primary constructor, so the ordering check has already passed when
        // the default request day is replaced.
        this.requestDay = requestDay
    }

    /**
     * The comparison is strict, so ranges that only share one instant do not overlap.
     */
    private fun isOverlapping(first: ClosedRange<Date>, second: ClosedRange<Date>) =
        maxOf(first.start, second.start) < minOf(first.endInclusive, second.endInclusive)

    /**
     * Uses the default time zone and sets the hour, minute and second to 00:00:00.
     */
    private fun startOfDay(date: Date): Date = Calendar.getInstance().also {
        it.time = date
        it.set(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        it.set(Calendar.MILLISECOND, 0)
    }.time

    private fun endOfDay(date: Date): Date = Calendar.getInstance().also {
        it.time = date
        it.set(
            it.get(Calendar.YEAR),
            it.get(Calendar.MONTH),
            it.get(Calendar.DAY_OF_MONTH),
            END_OF_DAY_HOUR,
            END_OF_DAY_MINUTE,
            END_OF_DAY_SECOND
        )
    }.time

    private fun validate(date: Date) {
        check(mode == OpeningHoursMode.NextSevenDays) { "unrecognized opening hours mode" }

        // The window runs from the start of the request day to the same clock time seven days
        // later. A request on Monday 15:00 accepts Monday 00:00:00 through the next Monday
        // 00:00:00.
        val startDay = startOfDay(requestDay)
        val endDay = Calendar.getInstance().also {
            it.time = startDay
            it.add(Calendar.DAY_OF_MONTH, WEEK)
        }.time

        // Both window bounds are inclusive, so times earlier on the request day are accepted.
        require(date in (startDay..endDay)) {
            "No information about this day: day is not within the next 7 days"
        }
    }

    /**
     * Returns a list of opening hours ranges for a given day.
     *
     * @param date A [Date] for which the opening hours should be returned. The date has to be within
     * a range of seven days from the day when data was retrieved.
     * @return a list of opening hours ranges for a given day.
     * @throws IllegalArgumentException No results available for this day.
     * @throws IllegalStateException Unrecognized opening hours mode.
     */
    public fun getOpeningHours(date: Date): List<ClosedRange<Date>> {
        validate(date)
        // Each overlapping range is clipped to the queried day. A range from Mon 22:00 to Tue
        // 02:00, queried for Tue, yields Tue 00:00:00 to 02:00.
        val range = startOfDay(date)..endOfDay(date)
        return ranges.filter { isOverlapping(it, range) }.map {
            val start = if (it.start < range.start) range.start else it.start
            val end = if (it.endInclusive > range.endInclusive) range.endInclusive else it.endInclusive
            start..end
        }
    }

    /**
     * Returns true if the POI is open at a given date.
     *
     * @param date A [Date].
     * The date has to be within a range of seven days from the day when data was retrieved.
     * @throws IllegalArgumentException No results available for this day.
     * @throws IllegalStateException Unrecognized opening hours mode.
     * @return true if the POI is open at a given date.
     */
    public fun isOpen(date: Date): Boolean {
        validate(date)
        // This checks every range, not only the one for the date's day. Both range ends count as
        // open.
        return ranges.any { date in it }
    }

    private companion object {
        const val END_OF_DAY_HOUR = 23
        const val END_OF_DAY_MINUTE = 59
        const val END_OF_DAY_SECOND = 59
        const val WEEK = 7
    }
}
