/*
 * Drives a phone-number sign-in flow by turning calls into request bodies, passing them to three
 * use cases, and mirroring each use case's NetworkResponse stream into its own StateFlow for the
 * UI to observe. Sending a code and requesting a fresh one both carry an hCaptcha token, while
 * verification carries the OTP. A successful verification yields a mobile token, which
 * loginViaPhone then hands to the auth manager. The mutable fields hold screen progress (phone
 * number, step, timer, country code and flag) so they outlive configuration changes.
 * resetVerification reads phoneNumber, so that field must be set before it is called.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.common.AuthApiPayload
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models.ErrorMessageModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.ResetVerificationCodeUseCase
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.ResetVerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.SendVerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.VerificationCodeState
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Each injected use case returns a Flow that this class collects in viewModelScope, so collection
 * stops when the ViewModel is cleared.
 */
class PhoneNumberFlowViewModel @Inject constructor(
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
    private val verifyVerificationCodeUseCase: VerifyVerificationCodeUseCase,
    private val resetVerificationCodeUseCase: ResetVerificationCodeUseCase
) : ViewModel() {

    companion object {
        const val PHONE_NUM_LOGIN_TYPE = "phone_number_login"
        const val SIXTY = 60
        const val DEFAULT_COUNTRY_CODE = "+1"
        /**
         * 30 seconds in milliseconds, used as the starting value of timerMillis.
         */
        const val THIRTY_SEC_MILLIS = 30000
        /**
         * 60 × 60 × 1000, one hour in milliseconds.
         */
        const val HOUR_MILLIS = 3600000
        /**
         * One second in milliseconds.
         */
        const val TICK_INTERVAL = 1000
    }

    /**
     * Fetched from the ModelManager singleton rather than injected, and used only by
     * loginViaPhone.
     */
    private val authManager: SaAuthManager = ModelManager.getInstance().saAuthManager

    /**
     * Private mutable holders back the read-only StateFlows below. Every state starts as Initial,
     * so a new collector sees Initial until a request emits.
     */
    private val _sendVerificationCodeState =
        MutableStateFlow<SendVerificationCodeState>(SendVerificationCodeState.Initial)
    private val _verificationCodeState =
        MutableStateFlow<VerificationCodeState>(VerificationCodeState.Initial)
    private val _resetVerificationCodeState =
        MutableStateFlow<ResetVerificationCodeState>(ResetVerificationCodeState.Initial)

    val sendVerificationCodeState: StateFlow<SendVerificationCodeState> =
        _sendVerificationCodeState
    val verificationCodeState: StateFlow<VerificationCodeState> = _verificationCodeState
    val resetVerificationCodeState: StateFlow<ResetVerificationCodeState> =
        _resetVerificationCodeState

    /**
     * resetVerification sends this value as the mobile field and falls back to an empty mobile
     * when it is null.
     */
    var phoneNumber: String? = null
    var stepNumber = 1
    var timerMillis = THIRTY_SEC_MILLIS
    var countryCode = DEFAULT_COUNTRY_CODE
    var flagDrawableResID = R.drawable.flag_us


    /**
     * Clears only the send-code state, so that a re-collected StateFlow does not replay an old
     * Success or Error from a previous send.
     */
    fun resetState() {
        _sendVerificationCodeState.value = SendVerificationCodeState.Initial
    }

    fun sendVerificationCode(
        mobileNumber: String,
        hCaptchaCode: String
    ) {

        // Each call starts a new collection, so two quick calls both run and whichever emits last
        // decides the state.
        sendVerificationCodeUseCase(
            getInputBody(
                mobileNumber = mobileNumber,
                hCaptchaCode = hCaptchaCode
            )
        ).onEach { result ->
            when (result) {
                is NetworkResponse.Loading -> {
                    _sendVerificationCodeState.value = SendVerificationCodeState.Loading

                }
                is NetworkResponse.Success -> {
                    // The cast assumes the success payload is a Boolean; any other type throws
                    // ClassCastException inside the collection.
                    _sendVerificationCodeState.value =
                        SendVerificationCodeState.Success(result.result as Boolean)
                }
                is NetworkResponse.Error -> {
                    _sendVerificationCodeState.value =
                        SendVerificationCodeState.Error(result.errorMessage)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun verifyVerificationCode(
        mobileNumber: String,
        otp: String
    ) {
        verifyVerificationCodeUseCase(
            getInputBody(
                mobileNumber = mobileNumber,
                isVerify = true,
                otp = otp

            )
        ).onEach { result ->
            when (result) {
                is NetworkResponse.Loading -> {
                    _verificationCodeState.value = VerificationCodeState.Loading

                }
                is NetworkResponse.Success -> {
                    Timber.e("VERIFICATION_CODE=${{ result.result.toString() }}")
                    _verificationCodeState.value =
                        VerificationCodeState.Success(mobileToken = result.result.toString())
                }
                is NetworkResponse.Error -> {

                    // The error message is parsed as JSON into ErrorMessageModel, so the use case
                    // must supply a JSON body here. A missing message_detail falls back to a
                    // generic text, while the code is passed through unchanged.
                    val errorBody: ErrorMessageModel =
                        Gson().fromJson(result.errorMessage, ErrorMessageModel::class.java)
                    _verificationCodeState.value = VerificationCodeState.Error(
                        errorBody.error.code,
                        errorBody.error.message_detail ?: "An unexpected error occurred"
                    )
                }
            }
        }.launchIn(viewModelScope)

    }


    /**
     * Builds the form body for both the send and verify paths. Mobile and type are always present,
     * and isVerify picks which extra fields are added; for example, isVerify = true with otp
     * "123456" yields the keys mobile, otp and type.
     */
    private fun getInputBody(
        mobileNumber: String,
        hCaptchaCode: String? = null,
        otp: String? = null,
        isVerify: Boolean = false
    ): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["mobile"] = mobileNumber

        // The send path requires hCaptchaCode and the verify path requires otp; a null for the
        // required one throws NullPointerException at the !! operator.
        if (!isVerify) {
            hashMap["h-captcha-response"] = hCaptchaCode!!
            hashMap["password"] = ""
        } else {
            hashMap["otp"] = otp!!
        }


        hashMap["type"] = PHONE_NUM_LOGIN_TYPE
        return hashMap
    }

    /**
     * mobileToken is expected to be the value carried by VerificationCodeState.Success. This
     * method returns nothing and updates none of the state flows.
     */
    fun loginViaPhone(context: Context, phoneNumber: String?, mobileToken: String) {
        val bodyHashMap = AuthApiPayload.inputBody(
            context,
            false,
            "",
            "",
            "",
            false,
            "",
            "",
            true,
            phoneNumber,
            mobileToken
        )
        authManager.makeRequestForLogin(context, bodyHashMap)
    }

    /**
     * Requests a new code for the stored phoneNumber. It builds its body directly instead of
     * through getInputBody and reports progress through resetVerificationCodeState.
     */
    fun resetVerification(
        reAndHCaptchaToken: String
    ) {
        val body: HashMap<String, String> = HashMap()
        body["h-captcha-response"] = reAndHCaptchaToken
        body["mobile"] = phoneNumber ?: ""
        body["type"] = PHONE_NUM_LOGIN_TYPE
        resetVerificationCodeUseCase(body).onEach { result ->
            when (result) {
                is NetworkResponse.Loading -> {
                    _resetVerificationCodeState.value = ResetVerificationCodeState.Loading

                }
                is NetworkResponse.Success -> {
                    _resetVerificationCodeState.value =
                        ResetVerificationCodeState.Success
                }
                is NetworkResponse.Error -> {
                    _resetVerificationCodeState.value = ResetVerificationCodeState.Error(
                        result.errorMessage
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
