/*
 * Builds a login request map and sends it through LoginUseCase, handing each success result or
 * error message to SaAuthManager.parseAndNotifyForLogin under the "login" tag. login stores the
 * social-login flag, builds the map with inputBody, then collects the use case flow in
 * viewModelScope, so collection ends when the ViewModel is cleared. getMixpanelPropertiesForLogin
 * reads that stored flag, so it reflects the most recent login call. No method in this class emits
 * the LoginState or LoginSuccessState values.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.LoginUseCase
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.DeviceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loginUseCase: LoginUseCase,
) : ViewModel() {
    /**
     * Taken from the ModelManager singleton when the ViewModel is created, not injected by Hilt.
     */
    val saAuthManager : SaAuthManager = ModelManager.getInstance().saAuthManager
    companion object {
        const val LOGIN_TAG = "login"
        const val SSO_TYPE_GOOGLE = "Google"
        const val BEARER_TOKEN = "bearer_token"
    }

    sealed class LoginSuccessState {
        data class Security2fa(
            val secVerToken: String,
            val secAuthType: String,
            val sec2faEnabled: Boolean
        ) : LoginSuccessState()

        object RequiredIpCheck : LoginSuccessState()
        object Pass : LoginSuccessState()
    }

    sealed class LoginState {
        object Loading : LoginState()
        data class Success(val loginSuccessState: LoginSuccessState) : LoginState()

    }

    /**
     * False until the first login call, then overwritten by each later call.
     */
    var isSocialMediaLogin = false
    fun login(
        email: String? = null,
        password: String? = null,
        isSocialMediaLogin: Boolean = false,
        isCaptchaRequired: Boolean = false,
        ssoToken: String? = null,
        reAndHCaptchaToken: String? = null,
    ) {
        this.isSocialMediaLogin = isSocialMediaLogin
        // A new collection starts on every call, so repeated calls each run their own request.
        loginUseCase(
            inputBody(
                email,
                password,
                isCaptchaRequired,
                isSocialMediaLogin,
                ssoToken,
                reAndHCaptchaToken
            )
        ).onEach { response ->
            when (response) {
                is NetworkResponse.Success -> saAuthManager.parseAndNotifyForLogin(context, response.result, LOGIN_TAG)
                is NetworkResponse.Error -> saAuthManager.parseAndNotifyForLogin(context, response.errorMessage, LOGIN_TAG)
                is NetworkResponse.Loading -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    fun inputBody(
        email: String?,
        password: String?,
        isCaptchaRequired: Boolean = false,
        isSocialMediaLogin: Boolean,
        ssoToken: String?,
        reAndHCaptchaToken: String?,
    ): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        try {
            if (!isSocialMediaLogin) {
                params["email"] = email.toString().trim { it <= ' ' }
                params["password"] = password.toString()
            } else {
                // The social branch always sends Google as the platform; a null ssoToken is sent
                // as "null".
                params["social_platform"] = SSO_TYPE_GOOGLE
                params["social_token"] = ssoToken.toString()
            }
            params["platform"] = "android"
            params["app_version"] = CommonUtility.appVersion(context)
            params["os_version"] = DeviceUtil.getOSVersion()
            params["mobile_model"] = DeviceUtil.getModel()
            params["mobile_manufacturer"] = DeviceUtil.getManufacturer()
            params["mobile_device"] = DeviceUtil.getManufacturer()
            // The captcha fields are added only for email login, only when a captcha is required,
            // and only when the token is not empty by CommonUtility.isEmpty.
            if (!isSocialMediaLogin && isCaptchaRequired && !CommonUtility.isEmpty(reAndHCaptchaToken)) {
                params["h-captcha-response"] = reAndHCaptchaToken.toString()
                params["captcha"] = "H_CAPTCHA_REQUIRED"
            }
            params["auth_type"] = BEARER_TOKEN
            // Only the keys are logged so that passwords and tokens stay out of the log
            Timber.e("InputParams=%s", params.keys)
        } catch (e: Exception) {
            // Any exception is swallowed, and the map is returned with whatever keys were set
            // before it.
            e.printStackTrace()
        }
        return params
    }

    @Throws(JSONException::class)
    fun getMixpanelPropertiesForLogin(): JSONObject {
        val mParams = JSONObject()
        // "GoogleSSO" or "Email", chosen from the flag saved by the last login call.
        mParams.put("Type", if (isSocialMediaLogin) "GoogleSSO" else "Email")
        return mParams
    }
}
