/*
 * Runs the second step of phone sign-in. It shows the number the code went to, counts down until a
 * resend is allowed, and sends the typed six-digit code to be checked. The activity-scoped
 * PhoneNumberFlowViewModel supplies phoneNumber and timerMillis. Three state flows collected in
 * collectUiState report loading, success and error back to the view. Resending and resetting both
 * need a captcha token stored by hCaptchaCallBack. A verified code leads to loginViaPhone, whose
 * outcome arrives as an EventBus event while the fragment is resumed; on success the fragment
 * stores login data and opens SAMainActivity after a short delay.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.VerifyPhoneNumberFragmentBinding
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource
import com.torrevel.seekingarrangement.interfaces.CaptchaCaseListener
import com.torrevel.seekingarrangement.kotlin.common.ClearCache
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.ResetVerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.SendVerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.VerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.views.activities.SAMainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VerifyPhoneNumberNumberFragment : Hilt_VerifyPhoneNumberNumberFragment(), View.OnClickListener,
    CaptchaCaseListener, TextWatcher, HCaptchaViewModel.CaptchaCaseListener {

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through a safe call, so view
     * updates after it is cleared do nothing.
     */
    var binding: VerifyPhoneNumberFragmentBinding? = null
    /**
     * Scoped to the activity, so the phone number, timer length and step number are shared with
     * other screens of the flow in that activity.
     */
    private val phoneAuthFlowViewModel: PhoneNumberFlowViewModel by activityViewModels()
    /**
     * Reassigned on every startCountDown, so each resend replaces it with a fresh timer.
     */
    private lateinit var timerOTPRequest: CountDownTimer
    private var isRequestOtpTimerRunning: Boolean = true
    private val hCaptchaViewModel: HCaptchaViewModel by viewModels()

    /**
     * Captcha token from hCaptchaCallBack; sendCodeAgain goes ahead only when it is non-empty, and
     * both reset outcomes set it to empty so another captcha must be solved.
     */
    var reAndHCaptchaToken: String? = null
    /**
     * Set when verification fails with code 40076009; it picks the reset layout in showResetOrOtp
     * and makes a solved captcha call resetVerification.
     */
    var showResetVerification: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VerifyPhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // resetState runs before the collectors start, so the first values they receive follow the
        // reset.
        phoneAuthFlowViewModel.resetState()
        collectUiState()
    }

    private fun initialize() {
        // Records in the shared view model that the flow is on step 2.
        phoneAuthFlowViewModel.stepNumber = 2
        binding?.layCaptcha?.setOnClickListener(this)
        binding?.editPhoneNumber?.setOnClickListener(this)
        binding?.sendCodeAgain?.setOnClickListener(this)
        binding?.verifyPhoneNumber?.setOnClickListener(this)
        binding?.otpView?.addTextChangedListener(this)
        binding?.descriptionLabel?.text =
            getString(R.string.sent_sms_label_wth_value, phoneAuthFlowViewModel.phoneNumber)
        // The countdown starts as soon as the view is set up, using whatever timerMillis the view
        // model already holds.
        startCountDown()
    }

    private fun startCountDown() {
        binding?.requestedOtpTimer?.visibility = View.VISIBLE
        // Ticks once a second for timerMillis milliseconds.
        timerOTPRequest = object :
            CountDownTimer(phoneAuthFlowViewModel.timerMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isRequestOtpTimerRunning = true
                // Seconds within the current minute, for example 125000 ms gives 125 % 60 = 5.
                var seconds = (millisUntilFinished / 1000) % 60

                var strSec: String = seconds.toString()

                // The one-hour wait shows minutes and padded seconds, so 125000 ms displays
                // "2:05"; minutes are not padded.
                if (phoneAuthFlowViewModel.timerMillis == 3600 * 1000) {
                    var strMin: String =
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toString()

                    strSec = seconds.toString().padStart(2, '0')

                    binding?.requestedOtpTimer?.text =
                        getString(R.string.try_again_in_secs, "$strMin:$strSec")
                } else {

                    // The minutes part is fixed at 00 here, which fits the 30 second timer; 9000
                    // ms gives "9", padded to "00:09".
                    if (strSec.length == 1) {
                        strSec = "0$strSec"
                    }
                    binding?.requestedOtpTimer?.text =
                        getString(R.string.code_should_arrive_in_label_with_value, "00:$strSec")
                }
            }

            // Once time runs out, the countdown label is swapped for the resend and captcha
            // controls.
            override fun onFinish() {
                timerOTPRequest.cancel()
                isRequestOtpTimerRunning = false
                sendCodeAgainState()
            }
        }.start()
    }

    private fun sendCodeAgainState() {
        binding?.requestedOtpTimer?.visibility = View.GONE
        binding?.sendCodeAgain?.visibility = View.VISIBLE
        binding?.layCaptcha?.visibility = View.VISIBLE
    }

    /**
     * Called after a successful resend: hides the resend controls and restarts the countdown with
     * the timerMillis just set.
     */
    fun setTimerState() {
        binding?.sendCodeAgain?.visibility = View.GONE
        binding?.layCaptcha?.visibility = View.GONE
        startCountDown()
    }

    private fun openCaptcha() {
        // Passes this fragment as listener, so the result comes back through hCaptchaCallBack.
        hCaptchaViewModel.verifyHCaptcha(requireActivity(), this)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun sendVerificationCode() {
        // Clearing the code also goes through afterTextChanged and disables the verify button;
        // nothing is sent when the token or phone number is null.
        binding?.otpView?.setText("")
        reAndHCaptchaToken?.let {
            phoneAuthFlowViewModel.phoneNumber?.let { phoneNumber ->
                phoneAuthFlowViewModel.sendVerificationCode(phoneNumber, it)
            }
        }

    }


    private fun collectUiState() {
        // Each collector runs in the view lifecycle scope and stops with the view; Loading shows
        // the progress dialog and the other states dismiss it.
        viewLifecycleOwner.lifecycleScope.launch {
            phoneAuthFlowViewModel.sendVerificationCodeState.collect { sendVerificationCodeState ->
                when (sendVerificationCodeState) {
                    is SendVerificationCodeState.Loading -> {
                        CommonUtility.showProgressDialog(requireContext())
                    }

                    is SendVerificationCodeState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        // A last attempt sets a one-hour wait of 3600000 ms; otherwise the wait is
                        // 30000 ms. Either way the countdown restarts.
                        if (sendVerificationCodeState.isLastAttempt) {
                            phoneAuthFlowViewModel.timerMillis = 3600 * 1000
                        } else {
                            phoneAuthFlowViewModel.timerMillis = 30 * 1000
                        }
                        setTimerState()
                    }

                    is SendVerificationCodeState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        CommonUtility.showSnackBar(
                            binding?.root,
                            sendVerificationCodeState.errorMessage
                        )
                    }

                    else -> {
                        CommonUtility.dismissProgressDialog()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            phoneAuthFlowViewModel.verificationCodeState.collect { verificationCodeState ->
                when (verificationCodeState) {
                    is VerificationCodeState.Loading -> {
                        CommonUtility.showProgressDialog(requireContext())
                    }

                    is VerificationCodeState.Success -> {
                        // The progress dialog stays open here; onEvent dismisses it once the login
                        // result arrives.
                        callAuthApi(verificationCodeState.mobileToken)
                    }

                    is VerificationCodeState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        binding?.errorVerify?.visibility = View.VISIBLE
                        binding?.errorVerify?.text = verificationCodeState.errorMessage

                        // This error code switches to the reset layout, hiding the code entry
                        // until a captcha is solved.
                        if (verificationCodeState.code == 40076009) {
                            showResetVerification = true
                            showResetOrOtp()
                        }
                    }

                    else -> {
                        CommonUtility.dismissProgressDialog()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            phoneAuthFlowViewModel.resetVerificationCodeState.collect { sendVerificationCodeState ->
                when (sendVerificationCodeState) {
                    is ResetVerificationCodeState.Loading -> {
                        CommonUtility.showProgressDialog(requireContext())
                    }

                    is ResetVerificationCodeState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        // Clearing the token means the next resend asks for a new captcha.
                        reAndHCaptchaToken = ""
                        showResetVerification = false
                        showResetOrOtp()
                    }

                    is ResetVerificationCodeState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        reAndHCaptchaToken = ""
                        binding?.errorVerify?.visibility = View.VISIBLE
                        binding?.errorVerify?.text = sendVerificationCodeState.errorMessage
                    }

                    else -> {
                        CommonUtility.dismissProgressDialog()
                    }
                }
            }
        }
    }



    /**
     * Switches between the reset layout and the code-entry layout according to
     * showResetVerification; the captcha box is visible in both.
     */
    fun showResetOrOtp() {
        if (showResetVerification) {
            binding?.layOtp?.visibility = View.GONE
            binding?.labelDescriptionWhenReset?.visibility = View.VISIBLE
            binding?.labelTitle?.text = getString(R.string.are_you_a_robot)
            binding?.layCaptcha?.visibility = View.VISIBLE
            binding?.verifyPhoneNumber?.visibility = View.INVISIBLE
            binding?.errorVerify?.visibility = View.INVISIBLE
        } else {
            binding?.layOtp?.visibility = View.VISIBLE
            binding?.labelDescriptionWhenReset?.visibility = View.GONE
            binding?.labelTitle?.text = getString(R.string.are_you_a_robot)
            binding?.layCaptcha?.visibility = View.VISIBLE
            binding?.verifyPhoneNumber?.visibility = View.VISIBLE
        }
    }

    /**
     * The login result is not returned here; it is delivered through EventBus to onEvent.
     */
    fun callAuthApi(token: String) {
        phoneAuthFlowViewModel.loginViaPhone(
            requireActivity(),
            phoneAuthFlowViewModel.phoneNumber,
            token
        )
    }


    override fun onResume() {
        // Subscribing only between onResume and onPause means onEvent handles events posted while
        // the fragment is resumed; isRegistered prevents a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onPause()
    }

    /**
     * Delivered on the main thread, which the view updates below require; it first closes the
     * dialog left open by a verification success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean) {
        CommonUtility.dismissProgressDialog()
        // A login goes on to the main screen; a refused one shows the failure and stays here.
        when (eventBean.key) {
            102 -> {
                showMessageOrRedirect(getString(R.string.login_success))
            }

            103 -> {
                CommonUtility.showSnackBar(binding?.root, getString(R.string.login_failed_phone_number))
            }
        }
    }


    /**
     * Requests profile attributes, stores the app version, tracks the login and deletes the notes
     * database. It then shows the message and, after 300 ms, opens the main screen.
     */
    fun showMessageOrRedirect(message: String) {
        callProfileAttributes(requireActivity())

        // Store the current app version
        val appVersion = CommonUtility.appVersion(requireActivity())
        SAPreferences.putString(requireActivity(), "app_ver", appVersion)

        // An exception from tracking or from deleting the database is swallowed, so the snackbar
        // and redirect still happen.
        try {
            CommonUtility.newEventTrack(
                "login",
                SAPreferences.readString(requireActivity(), "sex"),
                SAPreferences.readString(requireActivity(), "account_type")
            )
            activity?.deleteDatabase("notes.db")
        } catch (e: Exception) {
        }
        CommonUtility.showSnackBar(binding?.root, message)
        // The isAdded check stops the delayed redirect if the fragment has been detached during
        // the 300 ms, since it needs the activity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            ClearCache.clear()
            // Save is_logged as true
            SAPreferences.putInteger(activity, "is_logged", 1)

            val saMainIntent = Intent(activity, SAMainActivity::class.java)
            saMainIntent.putExtra("toWhich", "seeking")
            startActivity(saMainIntent)
            activity?.overridePendingTransition(R.anim.slide_out, R.anim.slide_in)
            // Decrements the Espresso idling counter only while that resource reports busy.
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow) {
                EspressoIdlingResource.decrement()
            }
        }, 300)
    }


    /**
     * Requests attributes for the stored uid only when the fragment has an activity and a network
     * is available; otherwise nothing is sent.
     */
    private fun callProfileAttributes(mContext: Context) {
        val ipcfManager = ModelManager.getInstance().ipcfManager
        if (activity != null) {
            if (CommonUtility.isNetworkAvailable(mContext)) {
                ipcfManager.getUserProfileAttributesDataWithUserId(
                    mContext,
                    SAPreferences.readString(
                        mContext,
                        "uid"
                    ),
                    false
                )
            }
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.editPhoneNumber -> {
                // Pops back to the previous destination so the number can be changed.
                findNavController().popBackStack()
            }

            R.id.lay_captcha -> {
                //perform captcha here
                openCaptcha()
            }

            R.id.sendCodeAgain -> {
                // Resending needs a solved captcha
                if (reAndHCaptchaToken.isNullOrEmpty()) {
                    CommonUtility.showSnackBar(binding?.root, getString(R.string.verify_captcha))
                } else {
                    sendVerificationCode()
                }
            }

            R.id.verifyPhoneNumber -> {
                // The button is enabled only at six characters, so the code sent normally has six;
                // a null phone number is sent as an empty string.
                val otp = binding?.otpView?.editableText.toString()
                // Hides the previous error before the new attempt.
                binding?.errorVerify?.visibility = View.INVISIBLE
                phoneAuthFlowViewModel.verifyVerificationCode(
                    phoneAuthFlowViewModel.phoneNumber ?: "",
                    otp
                )
            }
        }
    }


    /**
     * On success the token is kept for sendCodeAgain and, in reset mode, also sent at once to
     * resetVerification. On failure the checkbox is reset and the token is appended to the error
     * message.
     */
    override fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int) {
        if (isVerified) {
            reAndHCaptchaToken = token
            if (showResetVerification) {
                token?.let {
                    phoneAuthFlowViewModel.resetVerification(it)
                }

            }
            CommonUtility.showSnackBar(binding?.root, getString(R.string.seems_human))
            binding?.layRecaptcha?.ivCheckbox?.background = null
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(R.drawable.ic_captcha_tick)
            binding?.tvErrorCaptcha?.visibility = View.GONE
        } else {
            binding?.tvErrorCaptcha?.visibility = View.VISIBLE
            binding?.layRecaptcha?.ivCheckbox?.background =
                resources.getDrawable(R.drawable.captcha_outline)
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(0)
            CommonUtility.showSnackBar(
                binding?.root, "${getString(R.string.some_went_wrong)}$token".trimIndent()
            )
        }

    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // The button is enabled at exactly six characters: five or seven leave it disabled.
        if (editable?.toString()?.length == 6) {
            buttonState(true)
        } else {
            buttonState(false)
        }
    }

        /**
         * Keeps the enabled flag and the background color in step, so a disabled button also looks
         * disabled.
         */
        private fun buttonState(isEnabled: Boolean) {
            binding?.verifyPhoneNumber?.isEnabled = isEnabled
            if (isEnabled) {
                binding?.verifyPhoneNumber?.setBackgroundColor(resources.getColor(R.color.button_enabled_color))
            } else {
                binding?.verifyPhoneNumber?.setBackgroundColor(resources.getColor(R.color.button_disabled_red_state_color))
            }
        }



}
