/*
 * Payload of a send-code response: a message string and a last-attempt flag.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.sendverificationcode

data class SendOtpSuccessDataModel(
    val message: String,
    val is_last_attempt: Boolean
)
