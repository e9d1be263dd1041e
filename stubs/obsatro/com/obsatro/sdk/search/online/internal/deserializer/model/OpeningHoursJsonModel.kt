// Stand-in for the SDK's wire model of opening hours (not in the tree): OpeningHoursJsonModel, OpeningHoursModeJsonModel,
// DateAndTimeJsonModel. {"mode": "nextSevenDays", "timeRanges": [{"startTime": {"date":
// "yyyy-MM-dd", "hour": 8, "minute": 0}, "endTime": {...}}]}.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class OpeningHoursJsonModel(
    val mode: OpeningHoursModeJsonModel,
    val timeRanges: List<TimeRangeJsonModel> = emptyList(),
) {
    @Serializable
    internal data class TimeRangeJsonModel(
        val startTime: DateAndTimeJsonModel,
        val endTime: DateAndTimeJsonModel,
    )
}

@Serializable
internal data class DateAndTimeJsonModel(
    val date: String? = null,
    val hour: Int,
    val minute: Int,
)

/** Serialized as its bare string; its text form is that string, as sent in requests. */
@Serializable
@JvmInline
internal value class OpeningHoursModeJsonModel(val content: String) {
    override fun toString(): String = content

    internal companion object {
        val NEXT_SEVEN_DAYS = OpeningHoursModeJsonModel("nextSevenDays")
    }
}
