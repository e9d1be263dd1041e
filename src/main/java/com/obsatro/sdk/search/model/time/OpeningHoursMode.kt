package com.obsatro.sdk.search.model.time

/**
 * Specifies which range the starting time is provided in.
 */
@JvmInline
public value class OpeningHoursMode private constructor(private val mode: Int) {
    /**
     * The constructor is private, so only the values declared here can exist. NextSevenDays is the
     * only one.
     */
    public companion object {
        /**
         * The startTime and endTime of **openingHours** for each day are for current week
         * starting with the date on which the request is being made.
         */
        public val NextSevenDays: OpeningHoursMode = OpeningHoursMode(mode = 0)
    }
}
