/*
 * Wraps a non-null VerifyOtpSuccessDataModel under the single field data.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.codeverification

data class ResponseVerifyCode(
    val data: VerifyOtpSuccessDataModel
)
