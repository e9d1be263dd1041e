/*
 * Collects a phone number with a country dial code, requires an hCaptcha pass, and then asks the
 * shared view model to send a verification code. Button clicks go through onClick. The captcha
 * result comes back through hCaptchaCallBack and is kept in reAndHCaptchaToken. Both the captcha
 * result and every text edit rerun validateAndEnableContinue, which enables or disables the
 * continue button. The activity-scoped view model holds the dial code, flag, full number, step and
 * timer across destinations, and collectUiState reacts to its send state by showing progress or an
 * error, or by setting the wait timer and navigating on.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.EnterPhoneNumberFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state.SendVerificationCodeState
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.mukesh.countrypicker.fragments.CountryPicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterPhoneNumberFragment : Hilt_EnterPhoneNumberFragment(), View.OnClickListener, TextWatcher,
    HCaptchaViewModel.CaptchaCaseListener {

    /**
     * Set in onCreateView and cleared when the view goes; every later access uses safe calls, so
     * callbacks that arrive without a view simply do nothing.
     */
    private var binding: EnterPhoneNumberFragmentBinding? = null
    /**
     * Scoped to the activity, so the values written here are still there after navigating to the
     * next destination in the same activity.
     */
    private val phoneAuthFlowViewModel by activityViewModels<PhoneNumberFlowViewModel>()
    private val hCaptchaViewModel: HCaptchaViewModel by viewModels()
    /**
     * Token from the last successful captcha, null until then; the continue button and the send
     * call both depend on it being present.
     */
    private var reAndHCaptchaToken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = EnterPhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        collectUiState()
    }

    private fun initialize() {
        // Marks this screen as the first step in the shared view model.
        phoneAuthFlowViewModel.stepNumber = 1
        binding?.apply {
            tryAnotherMethod.setOnClickListener(this@EnterPhoneNumberFragment)
            verifyPhoneNumber.setOnClickListener(this@EnterPhoneNumberFragment)
            layPhone.layCountrypicker.setOnClickListener(this@EnterPhoneNumberFragment)
            layCaptcha.setOnClickListener(this@EnterPhoneNumberFragment)
            layPhone.etMobile.addTextChangedListener(this@EnterPhoneNumberFragment)
            // Reapplies the flag held in the view model, so a country picked earlier shows again
            // when the view is recreated.
            layPhone.tvSpinner.setBackgroundResource(phoneAuthFlowViewModel.flagDrawableResID)
        }
        setFocus()
    }

    private fun setFocus() {
        binding?.let {
            it.layPhone.etMobile.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding?.layPhone?.layPhone?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_focused)
                } else {
                    binding?.layPhone?.layPhone?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_focused)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun showCountryPicker(tvSpinner: TextView) {
        val picker = CountryPicker.newInstance(
            getString(R.string.select_country)
        )

        // Only the dial code and flag resource are used; both go into the view model so that
        // sendVerificationCode and initialize read the same choice.
        picker.setListener { name, code, dialCode, flagDrawableResID ->
            phoneAuthFlowViewModel.countryCode = dialCode
            phoneAuthFlowViewModel.flagDrawableResID = flagDrawableResID
            tvSpinner.setBackgroundResource(phoneAuthFlowViewModel.flagDrawableResID)
            picker.dismiss()
        }
        picker.show(parentFragmentManager, "COUNTRY_PICKER")
    }

    private fun openCaptcha() {
        // Passes this fragment as the listener, so the outcome arrives later in hCaptchaCallBack.
        hCaptchaViewModel.verifyHCaptcha(requireActivity(), this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.lay_countrypicker -> binding?.layPhone?.tvSpinner?.let { showCountryPicker(it) }

            R.id.lay_captcha -> openCaptcha()

            R.id.verifyPhoneNumber -> sendVerificationCode()

            // Finishes the whole activity rather than navigating back within it.
            R.id.tryAnotherMethod -> requireActivity().finish()

        }
    }

    private fun sendVerificationCode() {
        val phoneNumber = binding?.layPhone?.etMobile?.editableText.toString()
        val countryCode = phoneAuthFlowViewModel.countryCode
        // The dial code is prefixed directly to the typed digits, for example "+44" and
        // "7700900123" give "+447700900123".
        phoneAuthFlowViewModel.phoneNumber = countryCode + phoneNumber
        val token = reAndHCaptchaToken
        // Without a captcha token, no request is made.
        if (token != null) phoneAuthFlowViewModel.sendVerificationCode(
            countryCode + phoneNumber, token
        )
    }

    private fun collectUiState() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and UI
        // updates never run against a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            phoneAuthFlowViewModel.sendVerificationCodeState.collect {
                when (it) {
                    is SendVerificationCodeState.Error -> {
                        // On an error, the progress dialog is closed, the message is shown and the
                        // input gets the error outline.
                        CommonUtility.dismissProgressDialog()
                        binding?.tvRequestFailed?.visibility = View.VISIBLE
                        binding?.tvRequestFailed?.text = it.errorMessage
                        binding?.layPhone?.layPhone?.background = ContextCompat.getDrawable(
                            requireContext(), R.drawable.edit_text_errored
                        )
                    }

                    is SendVerificationCodeState.Loading -> {
                        // Hides any earlier error while the new request is pending.
                        binding?.tvRequestFailed?.visibility = View.INVISIBLE
                        CommonUtility.showProgressDialog(requireContext())
                    }

                    is SendVerificationCodeState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        // One hour wait after the last attempt, otherwise 30 seconds
                        if (it.isLastAttempt) {
                            phoneAuthFlowViewModel.timerMillis = 3600000
                        } else {
                            phoneAuthFlowViewModel.timerMillis = 30000
                        }
                        // Runs only after the timer length has been stored, so the next screen can
                        // read it.
                        resetAndRedirect()
                    }

                    else -> {}
                }
            }
        }
    }

    fun resetAndRedirect() {
        // An empty token fails the isNullOrEmpty check, so the button stays disabled until a new
        // captcha is passed.
        reAndHCaptchaToken = ""
        binding?.tvRequestFailed?.visibility = View.INVISIBLE
        findNavController().navigate(R.id.send_my_code_to_verification_code)

    }

    /**
     * On success, the token is kept and a tick is shown. On failure, the error text is shown and
     * the checkbox returns to its outline. statusCode is not read.
     */
    override fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int) {
        if (isVerified) {
            CommonUtility.showSnackBar(binding?.root, getString(R.string.seems_human))
            binding?.layRecaptcha?.ivCheckbox?.background = null
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(R.drawable.ic_captcha_tick)
            reAndHCaptchaToken = token
            binding?.tvErrorCaptcha?.visibility = View.GONE
        } else {
            binding?.tvErrorCaptcha?.visibility = View.VISIBLE
            binding?.layRecaptcha?.ivCheckbox?.background =
                resources.getDrawable(R.drawable.captcha_outline)
            // A resource id of 0 clears the tick image.
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(0)
            CommonUtility.showSnackBar(
                binding?.root, (getString(R.string.some_went_wrong) + token).trimIndent()
            )
        }
        // Revalidates because the token state has just changed.
        validateAndEnableContinue()
    }

    private fun validateAndEnableContinue() {
        val phoneNumber = binding?.layPhone?.etMobile?.editableText.toString()
        // Both a non-empty number and a non-empty token are needed; "123" with a null token leaves
        // the button disabled.
        if (phoneNumber.isNotEmpty() && !reAndHCaptchaToken.isNullOrEmpty()) {
            binding?.verifyPhoneNumber?.isEnabled = true
            binding?.verifyPhoneNumber?.setBackgroundColor(resources.getColor(R.color.button_enabled_color))
        } else {
            binding?.verifyPhoneNumber?.isEnabled = false
            binding?.verifyPhoneNumber?.setBackgroundColor(resources.getColor(R.color.button_disabled_red_state_color))
        }
    }

    /**
     * These are empty because TextWatcher requires them and only the after-change hook is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs on every edit, restoring the focused outline over any error outline and then
     * revalidating the button.
     */
    override fun afterTextChanged(s: Editable?) {
        binding?.layPhone?.layPhone?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_focused)
        validateAndEnableContinue()
    }
}
