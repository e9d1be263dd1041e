/*
 * Serializable record of one feedback event on a search result and its position.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import com.obsatro.sdk.search.online.internal.FeedbackEventTypeJsonModel
import com.obsatro.sdk.search.online.internal.FeedbackResultSourceJsonModel
import kotlinx.serialization.Serializable

@Serializable
internal data class FeedbackEventJsonModel(
    val type: FeedbackEventTypeJsonModel,
    val resultId: String,
    val position: Int,
    val resultSource: FeedbackResultSourceJsonModel?
)
