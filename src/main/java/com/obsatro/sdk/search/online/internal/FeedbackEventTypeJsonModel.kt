/*
 * Serializable kinds of feedback event; FeedbackSender maps select to SELECTED and accept to
 * ACCEPTED.
 */
package com.obsatro.sdk.search.online.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obsatro.sdk.search.online.internal.deserializer.model.FeedbackEventTypeJsonModel")
internal enum class FeedbackEventTypeJsonModel {
    SELECTED,
    ACCEPTED
}
