/*
 * Builds the sign-up request from the choices held in joinSelectionModel and sends it through
 * JoinUseCase, collecting the result flow in viewModelScope. Success and error payloads both go to
 * SaAuthManager.parseResponse with CREATE_TAG, so that class decides what each outcome means. The
 * request takes either email and password or a Google token, plus profile choices, device data and
 * optional captcha and EU fields. The same selections, together with isSocialLogin recorded by
 * join, also feed the analytics property map.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.JoinSelectionModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.DeviceUtil
import com.torrevel.seekingarrangement.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class JoinFlowViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val joinUseCase: JoinUseCase
) : ViewModel() {

    /**
     * Fetched once from the ModelManager singleton when the view model is created rather than
     * injected.
     */
    val saAuthManager: SaAuthManager =
        ModelManager.getInstance().saAuthManager

    companion object {
        const val CREATE_TAG = "Create"
        const val DEFAULT_GF = "249"
        const val SEX_MALE = "3"
        const val SEX_FEMALE = "4"
        const val GENDER_PREF_MALE = "248"
        const val GENDER_PREF_FEMALE = "249"
        const val SEEKING_ACCOUNT_TYPE_ATTRACTIVE = "1"
        const val SEEKING_ACCOUNT_TYPE_GENEROUS = "2"
        const val ROLE_MEMBER = "member"
        const val BEARER_TOKEN = "bearer_token"
    }

    /**
     * Overwritten by every join call and read later by getJoinMixpanelProperties.
     */
    var isSocialLogin = false

    /**
     * Read when the request is built and again for analytics, so its values at those moments are
     * what get sent.
     */
    val joinSelectionModel = JoinSelectionModel()

    var stepNumber: Int = 1

    fun join(
        email: String? = null, password: String? = null,
        reAndHCaptchaToken: String? = null,
        ssoToken: String? = null,
        isSocialMediaLogin: Boolean = false,
        isCaptchaRequired: Boolean = false,
        isOptional: Boolean = false
    ) {
        // Recorded before the request starts, so analytics shows the path taken even when the
        // request fails.
        isSocialLogin = isSocialMediaLogin
        // Every call starts a new collection, so calling join twice sends two requests.
        joinUseCase.invoke(
            inputBody(
                email, password, reAndHCaptchaToken,
                ssoToken, isSocialMediaLogin, isCaptchaRequired, isOptional
            )
        ).onEach { result ->
            when (result) {
                is NetworkResponse.Success -> {
                    saAuthManager.parseResponse(context, result.result, CREATE_TAG)
                }

                is NetworkResponse.Loading -> {

                }

                is NetworkResponse.Error -> {
                    // Errors go through the same parser and tag as successes.
                    saAuthManager.parseResponse(context, result.errorMessage, CREATE_TAG)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun inputBody(
        email: String? = null, password: String? = null,
        reAndHCaptchaToken: String? = null,
        ssoToken: String? = null,
        isSocialMediaLogin: Boolean = false,
        isCaptchaRequired: Boolean = false,
        isOptional: Boolean = false
    ): HashMap<String, Any> {
        // Values are Any because they mix String, Boolean, Int, Long and Array<String>.
        val inputMap = HashMap<String, Any>()
        // If a step throws, keys added before it stay and the partial map is still returned and
        // sent.
        try {
            if (isSocialMediaLogin) {
                inputMap["from_google"] = true
                // A null token becomes the text "null" instead of being omitted; the same holds
                // for email, password and sex below.
                inputMap["google_token"] = ssoToken.toString()
            } else {
                inputMap["email"] = email.toString()
                inputMap["password"] = password.toString()
                // The password is sent under two keys.
                inputMap["password_text"] = password.toString()
            }
            inputMap["role"] = ROLE_MEMBER
            inputMap["sex"] = joinSelectionModel.sex.toString()
            // The value type depends on how many preferences are chosen.
            inputMap["gender_preference"] =
                getGenderPrefs(joinSelectionModel.genderPreference)
            inputMap["account_type"] = joinSelectionModel.accountType.toString()
            // A new value is generated for each request.
            inputMap["_token"] = CommonUtility.guidRandomSix()
            inputMap["auth_type"] = BEARER_TOKEN
            inputMap["locale"] = CommonUtility.getLagValue()
            inputMap["app_version"] = CommonUtility.appVersion(context)
            inputMap["mobile_device"] = DeviceUtil.getManufacturer()
            inputMap["mobile_manufacturer"] = DeviceUtil.getManufacturer()
            inputMap["mobile_model"] = DeviceUtil.getModel()
            inputMap["os_version"] = DeviceUtil.getOSVersion()
            inputMap["platform"] = "android"
            // Both captcha keys are sent only when captcha is required and a non-empty token
            // exists; otherwise neither is.
            if (isCaptchaRequired && !reAndHCaptchaToken.isNullOrEmpty()) {
                inputMap.put("h-captcha-response", reAndHCaptchaToken)
                inputMap["captcha"] = "H_CAPTCHA_REQUIRED"
            }
            // Only for EU users: agree_tc is always 1 and is_eu_resident is 1 or 0 from
            // isOptional; for other users both keys are absent.
            if (ModelManager.getInstance().cacheManager.isIs_user_from_eu_country) {
                inputMap["agree_tc"] = 1
                if (isOptional) {
                    inputMap["is_eu_resident"] = 1
                } else {
                    inputMap["is_eu_resident"] = 0
                }
            }
            // Milliseconds are turned into seconds by integer division, e.g. 86400000 becomes
            // 86400.
            inputMap["dob"] = Utils.getMilliFromDate(joinSelectionModel.dob).div(1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the keys are logged; the values hold the password and tokens
        Timber.e("inputParamsSignUp==>%s", inputMap.keys.toString())
        return inputMap
    }


    /**
     * A single gender preference is sent as a string ('248' -> man, '249' -> woman),
     * two preferences are sent as an array, anything else falls back to DEFAULT_GF.
     */
    private fun getGenderPrefs(genderPref: List<String>?): Any {
        // A null list gives a null size and so also takes the fallback.
        return when (genderPref?.size) {
            1 -> {
                genderPref[0]
            }
            2 -> {
                // The matched size proves the list is non-null here.
                genderPref.toTypedArray()
            }

            else -> {
                DEFAULT_GF
            }
        }
    }

    // Function to return join eventMixPanel properties data
    fun getJoinMixpanelProperties(userUID: String): HashMap<String, Any> {
        // actionMap nests the other two maps under user_properties and event_properties.
        val actionMap = HashMap<String, Any>()
        val eventsProperties = HashMap<String, Any>()
        val userProperties = HashMap<String, Any>()
        actionMap["event_name"] = "Join - Account Created"
        actionMap["identity"] = userUID
        eventsProperties["GoogleSSO"] = isSocialLogin
        // Stamped when this method runs, not when join ran.
        userProperties["Registration Date"] = Date()
        // Any sex other than SEX_MALE, including null, is reported as Female.
        userProperties["gender"] = if (joinSelectionModel.sex == SEX_MALE)
            "Male" else
            "Female"
        // Male if the male preference is among the choices, so picking both gives Male; a null
        // list gives Female.
        userProperties["interested in"] =
            if (joinSelectionModel.genderPreference?.contains(GENDER_PREF_MALE) == true)
                "Male" else
                "Female"
        // Any account type other than the attractive one, including null, is reported as Generous.
        userProperties["looking for"] = if (joinSelectionModel.accountType ==
            SEEKING_ACCOUNT_TYPE_ATTRACTIVE
        )
            "Attractive" else
            "Generous"

        actionMap["user_properties"] = userProperties
        actionMap["event_properties"] = eventsProperties
        Timber.e("mixpanelEventData=$actionMap")
        return actionMap
    }
}
