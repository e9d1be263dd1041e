/*
 * Top-level send-code result, pairing a message and status string with the nested
 * ResponseSendCode.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.sendverificationcode

data class SendVerificationCodeSuccessModel(
    val message: String,
    val response: ResponseSendCode,
    val status: String
)
