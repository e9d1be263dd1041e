/*
 * Combines a message and status with a nested ResponseVerifyCode response.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.codeverification

data class VerufOtpSuccessModel(
    val message: String,
    val response: ResponseVerifyCode,
    val status: String
)
