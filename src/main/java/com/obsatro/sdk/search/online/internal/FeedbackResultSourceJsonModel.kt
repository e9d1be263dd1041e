/*
 * Serializable origin of a feedback result: APP for application result ids, SERVICE for service
 * ones.
 */
package com.obsatro.sdk.search.online.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obsatro.sdk.search.online.internal.deserializer.model.FeedbackResultSourceJsonModel")
internal enum class FeedbackResultSourceJsonModel {
    SERVICE,
    APP
}
