/*
 * Builds the key/value body for a login request. It first adds credentials for exactly one login
 * kind (Google social token, email and password, or mobile number and token). It then adds
 * hCaptcha fields when they apply, and finally fixed platform and device details. Any exception
 * inside the build is printed and swallowed, and whatever map was filled so far is returned.
 */
package com.torrevel.seekingarrangement.kotlin.common

import android.content.Context
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.DeviceUtil
import timber.log.Timber

object AuthApiPayload {

    @JvmStatic
    fun inputBody(
        mContext: Context?,
        isSocialMediaLogin: Boolean,
        email: String,
        password: String,
        ssoToken: String,
        isCaptchaRequired: Boolean? = false,
        captchaType: String? = null,
        reAndHCaptchaToken: String? = null,
        isPhoneNumberLogin: Boolean = false,
        mobileNumber: String? = null,
        mobileToken: String? = null,
    ): HashMap<String, Any> {
        // The map is returned even if building fails partway, so callers may receive a partial or
        // empty body.
        val inputParams = HashMap<String, Any>()
        try {
            // Social login takes precedence: if it is true, isPhoneNumberLogin is ignored.
            if (isSocialMediaLogin) {
                inputParams["social_platform"] = "Google"
                inputParams["social_token"] = ssoToken
            } else if (!isPhoneNumberLogin) {
                inputParams["email"] = email.trim { it <= ' ' }
                inputParams["password"] = password
            } else {
                // For phone login, a null mobileNumber or mobileToken throws here before anything
                // is put, so the catch returns an empty map without the platform fields.
                inputParams["mobile"] = mobileNumber!!
                inputParams["mobile_token"] = mobileToken!!
            }
            // The captcha fields need a non-social login, isCaptchaRequired exactly true, and a
            // type matching case-insensitively, e.g. "h_captcha_required"; a null captchaType
            // compares false.
            if (!isSocialMediaLogin && isCaptchaRequired == true && captchaType.equals(
                    "H_CAPTCHA_REQUIRED",
                    ignoreCase = true
                )
            ) {
                // Without a non-empty token neither captcha key is added, even when a captcha is
                // required.
                if (!CommonUtility.isEmpty(reAndHCaptchaToken)) {
                    inputParams["h-captcha-response"] = reAndHCaptchaToken!!
                    inputParams["captcha"] = "H_CAPTCHA_REQUIRED"
                }
            }

            inputParams["platform"] = "android"
            inputParams["app_version"] = CommonUtility.appVersion(mContext)
            inputParams["os_version"] = DeviceUtil.getOSVersion()
            inputParams["mobile_model"] = DeviceUtil.getModel()
            inputParams["mobile_manufacturer"] = DeviceUtil.getManufacturer()
            inputParams["mobile_device"] = DeviceUtil.getManufacturer()
            inputParams["auth_type"] = "bearer_token"
            // Only the key set is logged, not the values.
            Timber.e("InputParams=%s", inputParams.keys)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return inputParams
    }
}
