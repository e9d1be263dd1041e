/*
 * Wraps the send-code payload under one field named data.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.sendverificationcode

data class ResponseSendCode(
    val data: SendOtpSuccessDataModel
)
