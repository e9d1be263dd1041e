/*
 * Runs the email-and-password sign-up screen. It checks the email, password and terms checkbox,
 * and an hCaptcha token once a captcha has been switched on, then passes the data to the shared
 * join view model. Text edits, the terms checkbox and the captcha callback all call
 * enableContinueButton, so the create button follows the current field state. Users marked as
 * coming from an EU country first go through a consent popup, and its result re-enters
 * createAccount. Outcomes are handled in onEvent, an EventBus subscriber that is live only between
 * onStart and onStop; its success branch resets cached search state, stores login flags and opens
 * the profile image picker after a short delay.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.SignupFragmentBinding
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.common.visible
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.repositories.IPCFManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager
import com.torrevel.seekingarrangement.utils.CommonUtility.appVersion
import com.torrevel.seekingarrangement.utils.CommonUtility.dismissProgressDialog
import com.torrevel.seekingarrangement.utils.CommonUtility.isEmpty
import com.torrevel.seekingarrangement.utils.CommonUtility.isNetworkAvailable
import com.torrevel.seekingarrangement.utils.CommonUtility.newEventTrack
import com.torrevel.seekingarrangement.utils.CommonUtility.openInCustomTab
import com.torrevel.seekingarrangement.utils.CommonUtility.openLinkOut
import com.torrevel.seekingarrangement.utils.CommonUtility.showAlert
import com.torrevel.seekingarrangement.utils.CommonUtility.showProgressDialog
import com.torrevel.seekingarrangement.utils.CommonUtility.showSnackBar
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.Constants.INTERNET_MESSAGE
import com.torrevel.seekingarrangement.utils.FirebaseEventListener.fbEvent
import com.torrevel.seekingarrangement.utils.FirebaseUtils.constructSignUpFbEvent
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder
import com.torrevel.seekingarrangement.views.activities.EUSwitchPopUpAct
import com.torrevel.seekingarrangement.views.activities.ProfileImagePickerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The fragment implements the click, text-watcher, checkbox and captcha-callback interfaces
 * itself. One instance is registered on many views, and each callback tells its source apart by
 * view id or by the edited text.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), OnClickListener, TextWatcher, HCaptchaViewModel.CaptchaCaseListener, OnCheckedChangeListener {
    /**
     * Assigned in onCreateView, so any use before the view is created throws because the property
     * is lateinit.
     */
    private lateinit var mContext: Context

    private var ipcfManager: IPCFManager? = null

    /*For captcha Image*/
    private var iv_checkbox: ImageView? = null
    private var lay_captcha: RelativeLayout? = null
    private var lay_recaptcha: CardView? = null
    private var iv_icon: ImageView? = null
    /**
     * Becomes true only through showCaptcha. Once it is true, createAccount and
     * enableContinueButton both demand a non-empty reAndHCaptchaToken.
     */
    private var isCaptchaRequired = false
    private var captchaType = ""
    /**
     * An empty value means not verified. A successful hCaptchaCallBack fills it, and every
     * showCaptcha call empties it, so the user must verify again each time the captcha is shown.
     */
    private var reAndHCaptchaToken = ""
    /*For captcha*/

    private var isAgree = false
    /**
     * Read from the same popup result and forwarded unchanged to joinFlowViewModel.join.
     */
    private var isOptional = false

    /**
     * Nullable, and every access goes through ?., so calls that run while no view exists do
     * nothing instead of throwing.
     */
    private var binding: SignupFragmentBinding? = null

    private var saAuthManager: SaAuthManager? = null

    /**
     * Set by createUser. After a successful sign-up it chooses which fraud-check payload
     * showMessageOrRedirect sends.
     */
    private var isSocialMediaSignUp = false

    private val googleSsoViewModel: GoogleSsoViewModel by viewModels()

    private val hCaptchaViewModel: HCaptchaViewModel by viewModels()

    /**
     * Scoped to the host activity rather than this fragment, so joinSelectionModel here is the
     * same instance other fragments of that activity use.
     */
    private val joinFlowViewModel: JoinFlowViewModel by activityViewModels()

    private val fraudCheckViewModel: FraudCheckViewModel by activityViewModels()

    private val mixpanelViewModel: TrackMixpanelEventsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Captured here so that init and the listeners it installs can use mContext.
        mContext = requireContext()
        binding = SignupFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /**
     * Order matters: the managers and cached captcha views must be set before onClicks registers
     * listeners on them and before checkIfRequiredCaptcha uses saAuthManager.
     */
    private fun init() {
        ipcfManager = ModelManager.getInstance().ipcfManager
        saAuthManager = ModelManager.getInstance().saAuthManager

        iv_checkbox = binding?.layRecaptcha?.ivCheckbox
        lay_captcha = binding?.layCaptcha
        lay_recaptcha = binding?.layRecaptcha?.layRecaptcha
        iv_icon = binding?.layRecaptcha?.ivIcon

        // Preset text for the captcha error label; createAccount replaces it with the
        // verify-not-robot message when it shows the label.
        binding?.tvErrorCaptcha?.text = getString(R.string.empty_field)

        if (joinFlowViewModel.joinSelectionModel.accountType == "2") {
            binding?.tvEduTip?.visible(true)
        }

        onClicks()
        setFocus()
        clickOnSpan()
        checkIfRequiredCaptcha()
        hideGoogleOptionForChina()
    }

    private fun hideGoogleOptionForChina() {
        if ("CHINA".equals("China", ignoreCase = true)) {
            binding?.separator?.visibility = View.INVISIBLE
            binding?.buttonGoogleSso?.visibility = View.INVISIBLE
        }
    }

    private fun checkIfRequiredCaptcha() {
        // The check is only requested when online. Offline, isCaptchaRequired stays false unless
        // an event later calls showCaptcha.
        if (isNetworkAvailable(mContext))
            saAuthManager?.checkCaptchaRequired("join", requireContext())
    }

    private fun onClicks() {
        // Every listener is this fragment. Both text fields share the single afterTextChanged, and
        // the two captcha views both lead to redirectToCaptchaTypeShow.
        binding?.buttonCreateAccount?.setOnClickListener(this)
        binding?.etEmailAddress?.addTextChangedListener(this)
        binding?.etPassword?.addTextChangedListener(this)
        lay_recaptcha?.setOnClickListener(this)
        iv_icon?.setOnClickListener(this)
        binding?.cbTerms?.setOnCheckedChangeListener(this)
        binding?.buttonGoogleSso?.setOnClickListener(this)
        binding?.layRecaptcha?.ivCheckbox?.setOnClickListener(this)
    }

    private fun setFocus() {
        // Swaps the field background between the focused and normal drawables. The email field
        // logs an event on both gaining and losing focus; the password field logs nothing.
        binding?.etEmailAddress?.onFocusChangeListener = OnFocusChangeListener { _, hasSocus ->
            if (hasSocus) {
                binding?.etEmailAddress?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_focused)
            } else {
                binding?.etEmailAddress?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_normal)
            }
            logVysionEvent("join-emailEntry", "Email Entry", "onFocus", "Email Entry")
        }

        binding?.etPassword?.onFocusChangeListener = OnFocusChangeListener { _, hasSocus ->
            if (hasSocus) {
                binding?.etPassword?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_focused)
            } else {
                binding?.etPassword?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_normal)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_back -> findNavController().popBackStack()
            R.id.lay_recaptcha,
            R.id.iv_checkbox ->
                redirectToCaptchaTypeShow()

            R.id.iv_icon -> {
                // With a token already present, tapping the hCaptcha icon opens the captcha terms
                // page. Without one, it starts verification just like the checkbox.
                if (!isEmpty(reAndHCaptchaToken)) {
                    openLinkOut(termsCaptcha(), mContext)
                } else {
                    redirectToCaptchaTypeShow()
                }
            }

            R.id.button_create_account -> createAccount()
            R.id.button_google_sso -> {
                googleSsoViewModel.signIn(requireActivity())
                logVysionEvent("join-signUpWithGoogle", "Google SSO", "click", "")
            }
        }
    }

    private fun redirectToCaptchaTypeShow() {
        // Passes this fragment as the listener, so the outcome comes back through
        // hCaptchaCallBack.
        hCaptchaViewModel.verifyHCaptcha(requireActivity(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked; requestCode is not. A cancelled result leaves isAgree
        // unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }

        // returning back from eu switch
        else if (resultCode == 20) {
            if (data != null) {
                isAgree = data.getBooleanExtra("agree", false)
                isOptional = data.getBooleanExtra("optional", false)
                Timber.e("isAgree==>$isAgree")
                Timber.e("isOptional==>$isOptional")
                // Re-entry from the EU popup. With isAgree now true, createAccount skips the popup
                // and goes straight to createUser. With agree false nothing happens, and the user
                // must tap create again.
                if (isAgree) {
                    createAccount()
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty email, email pattern, empty
     * password, captcha token, terms. Only that one error label is shown. For example, with both
     * fields empty only the email error appears.
     */
    private fun createAccount() {
        // Refreshes the button state first, so it matches the fields even when this is reached
        // from onActivityResult.
        enableContinueButton()
        val emailPassed: String
        val emailAddress = binding?.etEmailAddress?.editableText.toString()
        val passwordPassed = binding?.etPassword?.editableText.toString()
        emailPassed = emailAddress
        if (isEmpty(emailAddress)) {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.empty_field)
            return
        }
        // Regex.matches requires the whole string to match the pattern, not just a part of it.
        if (!emailAddress.matches(Constants.EMAILPATTEREN.toRegex())) {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
            return
        }
        if (isEmpty(passwordPassed)) {
            binding?.tvErrorPassword?.visibility = View.VISIBLE
            binding?.tvErrorPassword?.text = getString(R.string.empty_field)
            return
        }

        // if captha is required then check for its validation
        if (isCaptchaRequired) {
            if (reAndHCaptchaToken.isEmpty()) {
                binding?.tvErrorCaptcha?.visibility = View.VISIBLE
                binding?.tvErrorCaptcha?.text = getString(R.string.verify_notrobot)
                return
            }
        }

        // if user click on other button directly without check on T&C 's CB
        if (binding?.cbTerms != null && !binding!!.cbTerms!!.isChecked) {
            binding?.tvErrorTerms?.visibility = View.VISIBLE
            return
        }

        // The captcha error label is not reset here; hCaptchaCallBack hides it after a successful
        // verification.
        binding?.tvErrorEmail?.visibility = View.INVISIBLE
        binding?.tvErrorTerms?.visibility = View.INVISIBLE
        binding?.tvErrorPassword?.visibility = View.INVISIBLE

        // Marks the app busy for UI tests. The matching decrements are in the delayed success
        // block and in the 40002001 branch of onEvent, and each runs only when the resource is not
        // already idle.
        EspressoIdlingResource.increment() // App is busy until further notice

        // check for eu country switch
        if (ModelManager.getInstance().cacheManager.isIs_user_from_eu_country) {
            if (!isAgree) {
                val intent = Intent(mContext, EUSwitchPopUpAct::class.java)
                intent.putExtra("isResultNeeded", true)
                startActivityForResult(intent, 20)
            } else {
                // create user
                createUser(emailPassed, passwordPassed, false, "")
            }
        } else {
            // create user
            createUser(emailPassed, passwordPassed, false, "")
        }
    }

    /**
     * Runs on every edit. Unlike createAccount it checks email and password independently, so both
     * errors can show at once, and it marks bad fields with the errored background. A valid email
     * resets its field to the normal background.
     */
    private fun validateElseShowError() {
        val emailAddress = binding?.etEmailAddress?.editableText.toString()
        val passwordPassed = binding?.etPassword?.editableText.toString()
        if (isEmpty(emailAddress)) {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.empty_field)
            binding?.etEmailAddress?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_errored)
        } else if (!emailAddress.matches(Constants.EMAILPATTEREN.toRegex())) {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
            binding?.etEmailAddress?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_errored)
        } else {
            binding?.tvErrorEmail?.visibility = View.INVISIBLE
            binding?.etEmailAddress?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_normal)
        }

        if (isEmpty(passwordPassed)) {
            binding?.tvErrorPassword?.visibility = View.VISIBLE
            binding?.tvErrorPassword?.text = getString(R.string.empty_field)
            binding?.etPassword?.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_errored)
        } else {
            binding?.tvErrorPassword?.visibility = View.INVISIBLE
        }
    }

    /**
     * Within this class it is only called with isSocialMedia false and an empty token.
     */
    private fun createUser(email: String, password: String, isSocialMedia: Boolean, token: String) {
        isSocialMediaSignUp = isSocialMedia
        // The email fraud check is requested before the network check, so it is made even when
        // offline, but only for a non-empty email.
        if (email.isNotEmpty()) {
            fraudCheckViewModel.fraudCheck(requireActivity(), email, FraudCheckViewModel.PayloadTypes.EmailAndIP)
        }

        if (isNetworkAvailable(requireContext())) {
            // onEvent dismisses this dialog at its start, whatever event key arrives.
            showProgressDialog(requireContext())
            SAPreferences.putString(requireContext(), "user_email", email)

            // The captcha token is sent as it stands; it is empty when no captcha was required.
            joinFlowViewModel.join(
                email = email,
                password = password,
                reAndHCaptchaToken = reAndHCaptchaToken,
                ssoToken = token,
                isSocialMediaLogin = isSocialMedia,
                isCaptchaRequired = isCaptchaRequired,
                isOptional = isOptional
            )
            logVysionEvent("join-continue", "Continue", "click", "Continue Join")
        } else {
            // Offline, neither the join call nor the progress dialog happens; only a snackbar is
            // shown.
            showSnackBar(binding?.parent, INTERNET_MESSAGE)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Both fields share this watcher. Whichever field's text hash matches, the same validation
     * runs, so an edit in one field also refreshes the error for the other.
     */
    override fun afterTextChanged(editable: Editable) {
        enableContinueButton()
        when (editable.hashCode()) {
            binding?.etEmailAddress?.text.hashCode() -> validateElseShowError()
            binding?.etPassword?.text.hashCode() -> validateElseShowError()
        }
    }

    private fun enableContinueButton() {
        val emailAddress = binding?.etEmailAddress?.editableText.toString()
        val passwordPassed = binding?.etPassword?.editableText.toString()
        // This is null when binding is gone, and the != true test below treats null the same as
        // unchecked.
        val isTermsChecked = binding?.cbTerms?.isChecked

        if (isEmpty(emailAddress) ||
            !emailAddress.matches(Constants.EMAILPATTEREN.toRegex()) ||
            isEmpty(passwordPassed) || isTermsChecked != true
        ) {
            binding?.buttonCreateAccount?.isEnabled = false
            binding?.buttonCreateAccount?.setBackgroundColor(resources.getColor(R.color.disabled_button_bg))
            return
        }
        if (isCaptchaRequired) {
            binding?.buttonCreateAccount?.isEnabled = !isEmpty(reAndHCaptchaToken)

            if (isEmpty(reAndHCaptchaToken)) {
                binding?.buttonCreateAccount?.setBackgroundColor(resources.getColor(R.color.disabled_button_bg))
                return
            }

            binding?.buttonCreateAccount?.setBackgroundColor(resources.getColor(R.color.button_enabled_color))
            return
        }
        binding?.buttonCreateAccount?.isEnabled = true
        binding?.buttonCreateAccount?.setBackgroundColor(resources.getColor(R.color.button_enabled_color))
    }

    // EVENTBUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        // Runs for every event key, including keys with no branch below, so any event closes a
        // dialog opened by createUser.
        dismissProgressDialog()
        when (bean.key) {
            // This branch shows the account-created message. In order, it requests profile
            // attributes, clears cached search state, stores the DOB from the join selection, logs
            // the sign-up event, then shows the message and schedules the redirect.
            102 -> {
                checkProfileAttributeDataAndCall()
                clearOldPref()

                ModelManager.getInstance().cacheManager.setSignupDOB(joinFlowViewModel.joinSelectionModel.dob)

                fbEvent(constructSignUpFbEvent())
                val message = getString(R.string.account_created_sucess)
                showMessageOrRedirect(message)
            }
            103 -> {
                // Signs out of Google sign-in and re-shows the captcha if one was required, which
                // also clears the old token. It then resets isAgree and shows the alert text
                // carried by the event.
                googleSsoViewModel.signOut()
                if (isCaptchaRequired) showCaptcha()
                isAgree = false
                showAlert(requireContext(), bean.additionalMessage, bean.response)
                binding?.tvErrorEmail?.visibility = View.INVISIBLE
            }
            665312 -> showAlert(mContext, "", getString(R.string.cf_limiter_error))
            1098736 -> {
                // Stores the event's tagFragment as captchaType and switches the captcha on, even
                // if the first check had not required it.
                captchaType = bean.tagFragment
                showCaptcha()
            }

            // Both keys turn the captcha on unconditionally and then show the alert carried in the
            // event fields.
            50001061, 50001069 -> {
                showCaptcha()
                showAlert(mContext, bean.additionalMessage, bean.tagFragment)
            }

            6756 -> showAlert(requireContext(), getString(R.string.some_went_wrong), getString(R.string.try_again))

            40002001 -> {
                googleSsoViewModel.signOut()
                if (isCaptchaRequired) showCaptcha()
                isAgree = false
                // A tagFragment of "0" selects the under-eighteen message; any other value shows
                // the invalid-email details and hides the inline email error.
                if (bean.tagFragment == "0") {
                    showAlert(requireContext(), getString(R.string.reg_email_invalid_title), getString(R.string.age_lessthaneighteen_det))
                } else {
                    showAlert(requireContext(), getString(R.string.reg_email_invalid_title), getString(R.string.reg_email_invalid_details))
                    binding?.tvErrorEmail?.visibility = View.INVISIBLE
                }
                if (!EspressoIdlingResource.getIdlingResource().isIdleNow) {
                    EspressoIdlingResource.decrement() // Set app as idle.
                }
            }
        }
    }

    private fun checkProfileAttributeDataAndCall() {
        try {
            callProfileAttributes()
        } catch (e: Exception) {
            callProfileAttributes()
        }
    }

    private fun callProfileAttributes() {
        // Reads the uid from preferences and asks for profile attributes only when online;
        // otherwise nothing is requested.
        if (isNetworkAvailable(mContext)) {
            val uidPassed = SAPreferences.readString(mContext, "uid")
            ipcfManager?.getUserProfileAttributesDataWithUserId(mContext, uidPassed, false)
        }
    }

    private fun clearOldPref() {
        // Resets the shared cache manager's search locations, the advanced, visiting and filter
        // maps, and the fromWhich mode to "simple", and blanks two stored preference strings.
        ModelManager.getInstance().cacheManager.searchLocationModelArrayList.clear()
        ModelManager.getInstance().cacheManager.advancedHashMap = HashMap()
        ModelManager.getInstance().cacheManager.setHashMapVistingStatus(HashMap())
        ModelManager.getInstance().cacheManager.setHashMapSearchFilters(HashMap())
        ModelManager.getInstance().cacheManager.setFromWhich("simple")
        SAPreferences.putString(requireContext(), "usernameIPCF", "")
        SAPreferences.putString(requireContext(), "image_uri", "")
    }

    private fun showMessageOrRedirect(message: String) {
        try {
            requireContext().deleteDatabase("notes.db")
        } catch (e: Exception) {
        }

        /*For new event track*/
        newEventTrack("join", SAPreferences.readString(requireContext(), "sex"), SAPreferences.readString(requireContext(), "account_type"))
        // The current app version is saved under "app_ver" before the redirect.
        val strAppVer = appVersion(mContext)
        SAPreferences.putString(mContext, "app_ver", strAppVer)
        showSnackBar(binding?.parent, message)
        val e = SAPreferences.readString(requireContext(), "email")
        // Since createUser is only called here with false, this class reaches the FingerPrinting
        // branch. The All payload uses the email stored under "email", not the "user_email" key
        // written in createUser.
        if (isSocialMediaSignUp) {
            fraudCheckViewModel.fraudCheck(requireActivity(), e, FraudCheckViewModel.PayloadTypes.All)
        } else {
            fraudCheckViewModel.fraudCheck(requireActivity(), "", FraudCheckViewModel.PayloadTypes.FingerPrinting)
        }
        // Runs 300 ms later on the main thread. "is_logged" is set to 1 only here, after the
        // success message. The next screen is opened only if the fragment is still attached by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            SAPreferences.putInteger(mContext, "is_logged", 1)
            if (isAdded) {
                val intent: Intent = Intent(requireContext(), ProfileImagePickerActivity::class.java)
                intent.putExtra("toWhich", "seeking")
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_out, R.anim.slide_in)
            }
            if (!EspressoIdlingResource.getIdlingResource().isIdleNow) {
                EspressoIdlingResource.decrement() // Set app as idle.
            }
        }, 300L)
    }

    private fun trackAccountCreatedMixpanel() {
        val uid = SAPreferences.readString(requireContext(), "uid")
        mixpanelViewModel.trackMixpanelEvents(joinFlowViewModel.getJoinMixpanelProperties(uid))
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, events posted to the default bus are not delivered to this fragment until
        // onStart registers it again.
        EventBus.getDefault().unregister(this)
    }

    // captcha
    private fun showCaptcha() {
        // Turning the captcha on is one-way in this class; nothing sets isCaptchaRequired back to
        // false.
        isCaptchaRequired = true
        reAndHCaptchaToken = ""
        lay_captcha?.visibility = View.VISIBLE
        lay_recaptcha?.visibility = View.VISIBLE
        iv_icon?.setImageResource(R.drawable.ic_hcaptcha)
        iv_checkbox?.background = resources.getDrawable(R.drawable.captcha_outline)
        // A resource id of 0 clears the image, leaving only the outline as an empty checkbox.
        iv_checkbox?.setImageResource(0)

        // Called last, so the button is disabled again now that the token has been cleared.
        enableContinueButton()
    }

    override fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int) {
        if (isVerified) {
            showSnackBar(binding?.parent, getString(R.string.seems_human))
            iv_checkbox?.background = null
            iv_checkbox?.setImageResource(R.drawable.ic_captcha_tick)
            // A null token is stored as empty, which keeps the button disabled and blocks
            // createAccount just like a failed check.
            reAndHCaptchaToken = token ?: ""

            binding?.tvErrorCaptcha?.visibility = View.GONE
        } else {
            binding?.tvErrorCaptcha?.visibility = View.VISIBLE
            iv_checkbox?.background = resources.getDrawable(R.drawable.captcha_outline)
            iv_checkbox?.setImageResource(0)
            // trimIndent strips the shared indentation, so the snackbar shows the generic error on
            // one line and the token text on the next.
            showSnackBar(binding?.parent, """
     ${getString(R.string.some_went_wrong)}
     ${token}
     """.trimIndent())
        }
        enableContinueButton()
    }

    // capthca

    // Terms and Condition
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The terms error label shows whenever the box is unchecked, not only after a create
        // attempt.
        if (isChecked) {
            binding?.tvErrorTerms?.visibility = View.INVISIBLE
        } else {
            binding?.tvErrorTerms?.visibility = View.VISIBLE
        }
        enableContinueButton()
    }

    // Terms and Condition
    private fun clickOnSpan() {
        // Locale.toString gives forms like "zh_TW", which the contains checks below match against.
        val languageCode = Locale.getDefault().toString()
        // Registers the localized terms, privacy and GDPR phrases, each with the theme colour and
        // a tap action that opens a custom tab, for textTermsPrivacy. The second builder does the
        // same for agreeTermsPrivacy without the GDPR phrase.
        PatternEditableBuilder()
            .addPattern(Pattern.compile(getString(R.string.terms)), resources.getColor(R.color.app_theme_color)) {
                when {
                    languageCode.contains("zh_CN") || languageCode.contains("zh_HK") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                    languageCode.contains("zh_TW") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                    else -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                }
            }
            .addPattern(Pattern.compile(getString(R.string.p_policy)), resources.getColor(R.color.app_theme_color)) {
                when {
                    languageCode.contains("zh_CN") || languageCode.contains("zh_HK") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                    languageCode.contains("zh_TW") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                    else -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                }
            }
            .addPattern(Pattern.compile(getString(R.string.gdpr)), resources.getColor(R.color.app_theme_color)) {
                openInCustomTab(mContext, "https://www.sample-site.example/privacy#GDPR", "privacy")
            }.into(binding?.textTermsPrivacy)

        PatternEditableBuilder()
            .addPattern(Pattern.compile(getString(R.string.terms)), resources.getColor(R.color.app_theme_color)) {
                when {
                    languageCode.contains("zh_CN") || languageCode.contains("zh_HK") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                    languageCode.contains("zh_TW") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                    else -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/terms/", "privacy")
                    }
                }
            }
            .addPattern(Pattern.compile(getString(R.string.p_policy)), resources.getColor(R.color.app_theme_color)) {
                when {
                    languageCode.contains("zh_CN") || languageCode.contains("zh_HK") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                    languageCode.contains("zh_TW") -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                    else -> {
                        openInCustomTab(mContext, "https://www.sample-site.example/zh/privacy/", "privacy")
                    }
                }
            }
            .into(binding?.agreeTermsPrivacy)
    }

    /**
     * Fetches the session id on every call and fixes the page name to "Join". Note that action is
     * passed before component in the call below.
     */
    private fun logVysionEvent(eventName: String, component: String, action: String, extraInfo: String) {
        val vysionSessionId = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance()
            .vysionEventLog(requireContext(), eventName, vysionSessionId, "Join", action, component, extraInfo)
    }

    /**
     * Used only by the iv_icon tap once a captcha token is present.
     */
    private fun termsCaptcha(): String {
        return "https://www.hcaptcha.com/terms"
    }
}
