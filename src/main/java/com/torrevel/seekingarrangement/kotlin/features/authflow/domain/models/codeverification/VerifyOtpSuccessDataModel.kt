/*
 * Holds a message and a mobile_token, both required non-null strings.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.codeverification

data class VerifyOtpSuccessDataModel(
    val message: String,
    val mobile_token: String
)
