/*
 * Extracts the mobile token from the raw JSON of a successful code verification.
 */
@file:JvmName("VerifyVerificationCodeUseCaseKt")

package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase

import com.google.gson.Gson
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.codeverification.VerufOtpSuccessModel

/**
 * Empty input makes Gson return null, so the dereference throws.
 */
fun String.toMobileToken(): String {
  val responseModel=  Gson().fromJson(this,VerufOtpSuccessModel::class.java) as VerufOtpSuccessModel
    return responseModel.response.data.mobile_token
}
