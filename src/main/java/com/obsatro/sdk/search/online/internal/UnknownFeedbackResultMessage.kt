/*
 * Supplies a lazily built log message naming a feedback result id of unknown type.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.feedback.FeedbackResultId

internal class UnknownFeedbackResultMessage(val resultId: FeedbackResultId) : () -> Any {

    override fun invoke() = "Unknown feedback result id type: $resultId"
}
