// Stand-in for the SDK's feedback model com.obsatro.sdk.search.model.feedback (not in the tree): the
// event an app sends when a user selects or accepts a result at [position] of a list.
package com.obsatro.sdk.search.model.feedback

import com.obsatro.sdk.search.model.result.SearchResultId
import java.util.Date
import java.util.UUID

data class FeedbackEvent(
    val type: FeedbackEventType,
    val resultId: FeedbackResultId,
    val position: Int,
    val actionTime: Date = Date(),
    val sessionId: UUID? = null,
)

@JvmInline
value class FeedbackEventType private constructor(private val type: String) {
    override fun toString(): String = type

    companion object {
        val select = FeedbackEventType("select")
        val accept = FeedbackEventType("accept")
    }
}

/** The result the feedback is about: one the service returned, or one the app added itself. */
sealed interface FeedbackResultId

data class ServiceFeedbackResultId(val searchResultId: SearchResultId) : FeedbackResultId

data class ApplicationFeedbackResultId(val id: String) : FeedbackResultId
