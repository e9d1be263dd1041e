/*
 * Runs an hCaptcha challenge from an Activity and reports the result through a CaptchaCaseListener
 * callback. verifyHCaptcha reads the stored "cfCountry" preference. When it equals "CN", it builds
 * a config that points every endpoint at the regional hosts in the companion. Otherwise it calls
 * the client with only the site key. Both paths report success as (true, token,
 * H_CAPTCHA_VERIFIED) and failure as (false, exception message, H_CAPTCHA_FAILED), so callers
 * handle one shape either way.
 */
package com.torrevel.seekingarrangement.kotlin.common.hcaptcha

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.torrevel.seekingarrangement.database.SAPreferences
import javax.inject.Inject
import timber.log.Timber

class HCaptchaViewModel @Inject constructor() : ViewModel() {
    companion object {
        /**
         * These are passed as statusCode so a listener can branch on a code as well as on the
         * Boolean.
         */
        const val H_CAPTCHA_VERIFIED = 290876
        const val H_CAPTCHA_FAILED = 296876
        const val H_CAPTCHA_KEY = "YOUR_HCAPTCHA_SITE_KEY"
        const val CF_COUNTRY_CHINA = "CN"
        const val ENDPOINT = "https://cn1.hcaptcha.com"
        const val API_HOST = "https://cn1.hcaptcha.com"
        const val REPORT_API = "https://reportapi-cn1.hcaptcha.com"
        const val IMG_HOST = "https://imgs-cn1.hcaptcha.com"
        const val ASSET_HOST = "https://assets-cn1.hcaptcha.com"
    }

    interface CaptchaCaseListener {
        /**
         * token holds the hCaptcha token on success but the exception message on failure, so it
         * may be null and is not a token when isVerified is false.
         */
        fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int)
    }

    fun verifyHCaptcha(activity: Activity, captchaCaseListener: CaptchaCaseListener) {
        val cfCountry = SAPreferences.readString(activity, "cfCountry")
        // Only an exact, case-sensitive "CN" takes the regional path; any other stored value goes
        // to the default hosts.
        if (cfCountry == CF_COUNTRY_CHINA) {
            verifyHCaptchaForChina(activity, captchaCaseListener)
            // Returning here stops a second challenge from also starting on the default hosts.
            return
        }
        Timber.e("GOOGLE_CAPTCHA")
        HCaptcha.getClient(activity).verifyWithHCaptcha(H_CAPTCHA_KEY)
            .addOnSuccessListener { response ->
                captchaCaseListener.hCaptchaCallBack(true, response.tokenResult, H_CAPTCHA_VERIFIED)
            }
            .addOnFailureListener { e ->
                captchaCaseListener.hCaptchaCallBack(false, e.message, H_CAPTCHA_FAILED)
            }
    }

    private fun verifyHCaptchaForChina(
        activity: Activity, captchaCaseListener: CaptchaCaseListener
    ) {
        Timber.e("CHINA_CAPTCHA")
        // The same site key is used as on the default path; only the hosts change.
        val sdkConfig = HCaptchaConfig.HCaptchaConfigBuilder().endpoint(ENDPOINT).apiEndpoint(
            API_HOST
        ).assethost(ASSET_HOST).imghost(IMG_HOST).reportapi(REPORT_API)
            .siteKey(H_CAPTCHA_KEY).build()
        HCaptcha.getClient(activity).verifyWithHCaptcha(sdkConfig)
            .addOnSuccessListener { response ->
                captchaCaseListener.hCaptchaCallBack(true, response.tokenResult, H_CAPTCHA_VERIFIED)
            }.addOnFailureListener { e ->
                captchaCaseListener.hCaptchaCallBack(false, e.message, H_CAPTCHA_FAILED)
            }
    }
}
