/*
 * Lazily builds a log text that names the given FeedbackEventType using its toString form.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.feedback.FeedbackEventType

internal class UnknownFeedbackTypeMessage(val feedbackType: FeedbackEventType) : () -> String {
    override fun invoke(): String = "Unknown feedback type received: ${feedbackType.toString()}"
}
