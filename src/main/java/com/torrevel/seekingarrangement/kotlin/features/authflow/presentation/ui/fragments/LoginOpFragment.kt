/*
 * Runs the email-and-password login screen. It checks the two fields as the user types, blocks the
 * login request until a captcha is solved when one is required, and reacts to results that arrive
 * over EventBus. A login tap runs isValidated and then LoginViewModel.login with the captcha flag
 * and token. onEvent then opens 2FA, finishes through showMessageOrRedirect, reveals the captcha,
 * or shows an alert. onResume registers for events and asks whether a captcha is needed, and
 * onPause unregisters. isCaptchaRequired, captchaType and reAndHCaptchaToken are set by events and
 * the captcha callback and read on the next login tap.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.FragmentLoginNewBinding
import com.torrevel.seekingarrangement.espresso.EspressoIdlingResource
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.PhoneNumberAuthHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.repositories.IPCFManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SaAuthManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder
import com.torrevel.seekingarrangement.views.activities.ForgotPasswordActivity
import com.torrevel.seekingarrangement.views.activities.Login2FAAuthVerification
import com.torrevel.seekingarrangement.views.activities.SAMainActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LoginOpFragment : Hilt_LoginOpFragment(), View.OnClickListener, TextWatcher, HCaptchaViewModel.CaptchaCaseListener {


    /**
     * Set in onCreateView. Every use goes through ?., so a call that arrives before inflation does
     * nothing instead of throwing.
     */
    private var binding: FragmentLoginNewBinding? = null
    /**
     * Set to true by whichCaptchaToShow and to false by event 1076737. While it is true,
     * isValidated refuses a login that has no token, and the flag is also passed to
     * loginViewModel.login.
     */
    private var isCaptchaRequired: Boolean = false
    /**
     * Set in onAttach and read only when the captcha icon opens the captcha terms page.
     */
    private var mContext: Context? = null
    /**
     * Looked up from the ModelManager singleton in init. It stays null until the view has been
     * created, so earlier calls through ?. are skipped.
     */
    private var saAuthManager: SaAuthManager? = null

    companion object {
        /**
         * Both request codes are matched in onActivityResult to tell the forgot-password result
         * from the 2FA result.
         */
        const val REQUEST_CODE_FORGOT_PASS = 2
        const val REQUEST_CODE_2FA = 11
        /**
         * Deleted on every successful login in showMessageOrRedirect.
         */
        const val NOTES_DB_NAME: String = "notes.db"
        /**
         * Milliseconds between showing the success snackbar and starting the main screen.
         */
        const val DELAY: Long = 300
    }

    /**
     * Filled from tagFragment of event 1098736. Only the value "H_CAPTCHA_REQUIRED", compared
     * ignoring case, resets the token and shows the empty checkbox.
     */
    private var captchaType: String = ""
    /**
     * An empty value means the captcha is not solved. hCaptchaCallBack fills it,
     * whichCaptchaToShow empties it for the H type, and loginClick sends it with the credentials.
     */
    private var reAndHCaptchaToken: String = ""
    /**
     * Scoped to this fragment. The two activity-scoped view models below are shared with the host
     * activity and with its other fragments.
     */
    private val googleSsoViewModel: GoogleSsoViewModel by viewModels()
    private val hCaptchaViewModel: HCaptchaViewModel by viewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val fraudCheckViewModel: FraudCheckViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init runs straight after inflation, so the listeners and the prefilled email are in
        // place before the view is returned.
        binding = FragmentLoginNewBinding.inflate(inflater, container, false)
        init()
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    /**
     * The order matters. onClickListeners adds the text watchers before setEmailAddress calls
     * setText, so a stored email is validated at once; for example, a malformed saved address
     * shows the invalid_email error on open.
     */
    private fun init() {
        saAuthManager = ModelManager.getInstance().saAuthManager
        setFocus()
        onClickListeners()
        setEmailAddress()
        clickOnSpan()
        hideGoogleOptionForChina()
    }

    private fun clickOnSpan() {
        // Colours each match of the terms and privacy strings in the theme colour and makes each
        // one tappable, opening its page in a custom tab.
        PatternEditableBuilder()
            .addPattern(Pattern.compile(getString(R.string.terms_ofuse)),
                resources.getColor(R.color.app_theme_color)) {
                    CommonUtility.openInCustomTab(activity, "https://www.sitehost.example/zh/terms/", "privacy")

            }.addPattern(Pattern.compile(getString(R.string.p_policy)),
                resources.getColor(R.color.app_theme_color)) {
                CommonUtility.openInCustomTab(activity, "https://www.sitehost.example/zh/privacy/", "privacy")

            }.into(binding?.termsPrivacyTxt)

        // Only the literal "Join" inside joinToday is made tappable. The whole view also has a
        // click listener that opens the same activity through onClick.
        PatternEditableBuilder().addPattern(
            Pattern.compile("Join"),
            resources.getColor(R.color.app_theme_color)
        ) { startActivity(Intent(requireActivity(), JoinHostActivity::class.java)) }
            .into(binding?.joinToday)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result returns before the request code is checked. So backing out of
        // forgot-password keeps the current email, and backing out of 2FA does not log in.
        when (resultCode) {
            Activity.RESULT_CANCELED -> return
        }
        try {
            when (requestCode) {
                REQUEST_CODE_FORGOT_PASS -> {
                    // The email typed in ForgotPasswordActivity comes back under "emailset". It is
                    // saved under "user_email", the key setEmailAddress reads, and setText also
                    // runs the email validation.
                    val emailAddressTyped: String? = data?.getStringExtra("emailset")
                    SAPreferences.putString(activity, "user_email", emailAddressTyped)
                    binding?.editEmailAddress?.setText(emailAddressTyped)
                }

                REQUEST_CODE_2FA -> {
                    // A successful 2FA result finishes the login the same way as an account
                    // without 2FA.
                    showMessageOrRedirect(getString(R.string.login_success))
                }
            }

        } catch (e: Exception) {
        }

    }

    private fun setEmailAddress() {
        val emailTyped: String = SAPreferences.readString(activity, "user_email")

        // An empty preference means no email is stored. Otherwise the cursor is placed after the
        // last character.
        if (emailTyped.isNotEmpty()) {
            binding?.editEmailAddress?.setText(emailTyped)
            binding?.editEmailAddress?.setSelection(emailTyped.length)
        }
    }

    private fun hideGoogleOptionForChina() {
        val countryCode = "CHINA"
        if (countryCode.equals("China", ignoreCase = true)) {
            binding?.let {
                it.buttonGoogleSso?.visibility = View.GONE
            }
        }
    }

    private fun onClickListeners() {
        // Both fields share this fragment as their TextWatcher, and afterTextChanged works out
        // which one changed.
        binding?.editEmailAddress?.addTextChangedListener(this)
        binding?.etPassword?.addTextChangedListener(this)
        binding?.buttonLogin?.setOnClickListener(this)
        binding?.buttonForgotPassword?.setOnClickListener(this)
        // The captcha container, its checkbox and its icon all route to onClick. The icon behaves
        // differently once a token exists.
        binding?.layRecaptcha?.layRecaptcha?.setOnClickListener(this)
        binding?.layRecaptcha?.ivCheckbox?.setOnClickListener(this)
        binding?.buttonGoogleSso?.setOnClickListener(this)
        binding?.joinToday?.setOnClickListener(this)
        binding?.btnLoginViaPhone?.setOnClickListener(this)
        binding?.layRecaptcha?.ivIcon?.setOnClickListener(this)
        binding?.layRecaptcha?.ivCheckbox?.setOnClickListener(this)
    }

    private fun setFocus() {
        binding?.editEmailAddress?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.editEmailAddress?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_focused
                )
            } else {
                binding?.editEmailAddress?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_normal
                )
            }
        }
        // editPassword is the view that carries the password's normal, focused and error
        // backgrounds, here and in checkValidate.
        binding?.etPassword?.setOnFocusChangeListener { _, b ->
            if (b) {
                binding?.editPassword?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_focused
                )
            } else {
                binding?.editPassword?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_normal
                )
            }
        }
    }

    /**
     * Returns true only for a matching email or a non-empty password, and it updates that field's
     * error text and background. For an empty email both ifs fail, so the code falls through to
     * the empty_field error and returns false. The email is trimmed before the pattern match.
     */
    private fun checkValidate(isItEmail: Boolean, message: String): Boolean {
        if (isItEmail) {
            if ((!CommonUtility.isEmpty(message) && !message.trim { it <= ' ' }
                    .matches(Constants.EMAILPATTEREN.toRegex()))) {
                binding?.tvErrorEmail?.visibility = View.VISIBLE
                binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
                binding?.editEmailAddress?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_errored
                )
                return false
            } else if (!CommonUtility.isEmpty(message) && message.trim { it <= ' ' }
                    .matches(Constants.EMAILPATTEREN.toRegex())) {
                binding?.tvErrorEmail?.visibility = View.INVISIBLE
                binding?.editEmailAddress?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_normal
                )
                return true
            }

            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.empty_field)
            binding?.editEmailAddress?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.edit_text_errored
            )
        } else {
            if (!CommonUtility.isEmpty(message)) {
                binding?.tvErrorPassword?.visibility = View.INVISIBLE
                return true
            } else if (CommonUtility.isEmpty(message)) {
                binding?.tvErrorPassword?.visibility = View.VISIBLE
                binding?.tvErrorPassword?.text = getString(R.string.empty_field)
                binding?.editPassword?.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.edit_text_errored
                )
            }
        }
        return false
    }

    /**
     * Dispatches by view id, because this single listener is attached to every button and to the
     * captcha views.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_forgot_password -> {
                // The email chosen there comes back through onActivityResult with
                // REQUEST_CODE_FORGOT_PASS.
                startActivityForResult(
                    Intent(
                        activity,
                        ForgotPasswordActivity::class.java
                    ), REQUEST_CODE_FORGOT_PASS
                )
            }

            R.id.btnLoginViaPhone -> {
                startActivity(Intent(requireActivity(), PhoneNumberAuthHostActivity::class.java))
            }

            R.id.button_login -> {
                // trim with it <= ' ' strips spaces and control characters from both ends. The
                // password is trimmed too, so leading or trailing spaces are not sent.
                val emailTyped: String =
                    binding?.editEmailAddress?.editableText.toString().trim { it <= ' ' }
                val passwordTyped: String =
                    binding?.etPassword?.editableText.toString().trim { it <= ' ' }
                loginClick(activity, emailTyped, passwordTyped)
            }

            R.id.button_google_sso -> {
                // The cast makes this screen depend on being hosted by LoginHostActivity. Any
                // other host throws ClassCastException when Google sign-in is tapped.
                googleSsoViewModel.signIn(activity = requireActivity())
                (requireActivity() as LoginHostActivity).logVysionEvent(
                    "login-loginWithGoogle",
                    "Google SSO",
                    "Login",
                    "click",
                    ""
                )
            }

            R.id.joinToday -> {
                startActivity(Intent(requireActivity(), JoinHostActivity::class.java))
            }

            // Tapping the checkbox or its container always starts a new captcha verification.
            R.id.iv_checkbox, R.id.lay_recaptcha -> {

                redirectToCaptchaTypeShow()
            }

            R.id.iv_icon -> {
                // Once a token is held, the icon opens the captcha terms page instead of verifying
                // again.
                if (!CommonUtility.isEmpty(reAndHCaptchaToken)) {
                    CommonUtility.openLinkOut(termsCaptcha(), mContext)
                } else {
                    redirectToCaptchaTypeShow()
                }
            }
        }
    }

    /**
     * The outcome is not returned here. The view model reports it to hCaptchaCallBack, because
     * this fragment is passed as the listener.
     */
    private fun redirectToCaptchaTypeShow() {
        val act = requireActivity()
        hCaptchaViewModel.verifyHCaptcha(
            activity = act,
            captchaCaseListener = this
        )
    }

    /**
     * Nothing is returned. onEvent handles the keys that turn the captcha off (1076737) or on
     * (1098736). Offline, the check is skipped and the current flag stays.
     */
    private fun checkIfRequiredCaptcha() {
        if (CommonUtility.isNetworkAvailable(activity)) saAuthManager?.checkCaptchaRequired("login", requireContext())
    }


    /**
     * Sends the stored "uid". Offline, only the internet snackbar is shown. showIpCountryIfChanged
     * calls this when its dialog opens and again on each resend tap.
     */
    private fun sendEmailForAuthorize() {
        val userId: String? = SAPreferences.readString(activity, "uid")
        if (CommonUtility.isNetworkAvailable(activity)) {
            saAuthManager?.makeRequestforResendEmailIpCountry(userId)
        } else {
            CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
        }
    }

    /**
     * Validation comes first. If isValidated fails, check() shows which field is wrong. When the
     * two fields are valid but the captcha is missing, check() hides the field errors and the
     * captcha error set by isValidated stays.
     */
    private fun loginClick(activity: Context?, emailTyped: String, passwordTyped: String) {
        if (isValidated(isCaptchaRequired, reAndHCaptchaToken, emailTyped, passwordTyped)) {

            if (CommonUtility.isNetworkAvailable(activity)) {
                onClickLogin()
                // The idling resource stays busy from here until the wrong-password event or the
                // delayed redirect in showMessageOrRedirect decrements it.
                EspressoIdlingResource.increment()
                // The dialog is dismissed at the start of every onEvent call, whatever the key.
                CommonUtility.showProgressDialog(activity)
                loginViewModel.login(
                    email = emailTyped,
                    password = passwordTyped,
                    isSocialMediaLogin = false,
                    isCaptchaRequired = isCaptchaRequired,
                    reAndHCaptchaToken = reAndHCaptchaToken
                )
            } else {
                CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
            }

        } else {
            check()
        }
    }

    private fun onClickLogin() {
        binding?.tvErrorEmail?.visibility = View.INVISIBLE
        binding?.tvErrorPassword?.visibility = View.INVISIBLE
        // The captcha error uses GONE, so it gives up its space, while the field errors use
        // INVISIBLE and keep theirs.
        binding?.tvErrorCaptcha?.visibility = View.GONE
    }

    /**
     * Without a threadMode, EventBus calls this on the thread that posts the event. The view
     * updates here rely on that thread being the main one.
     */
    @Subscribe
    fun onEvent(bean: EventBean) {
        CommonUtility.dismissProgressDialog()
        when (bean.getKey()) {
            // The success event carries the security type in tagFragment, the verify token in
            // additionalMessage and the 2FA flag in isChecked, in the order successOrRedirectAuth
            // expects.
            102 -> successOrRedirectAuth(
                bean.tagFragment,
                bean.additionalMessage,
                bean.isChecked
            )

            103, 40308035 -> {
                // Most failure keys first sign out the Google SSO session through
                // logOutWhenErrorFromGoogle, so a failed SSO attempt does not stay signed in.
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity,
                    bean.response, bean.tagFragment
                )
            }

            40301060 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity, getString(R.string.security_reset_pwd),
                    getString(R.string.security_reset_pass_desc)
                )
            }

            40308054 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity, getString(R.string.failed_tologin_user),
                    getString(R.string.account_suspend)
                )
                // Also clears the password and shows the captcha again if one is required.
                onFailedTurnUX()
            }

            40308031 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity, getString(R.string.failed_tologin_user),
                    getString(R.string.chargeback_suspension)
                )
            }

            6756 -> CommonUtility.showalert(
                activity,
                getString(R.string.some_went_wrong),
                getString(R.string.try_again)
            )

            408035 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity,
                    "",
                    getString(R.string.try_again)
                )
            }

            665312 -> CommonUtility.showalert(
                activity,
                "",
                getString(R.string.cf_limiter_error)
            )

            50001062 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity, getString(R.string.failed_tologin_user),
                    getString(R.string.login_failed_attempts)
                )
            }

            40101003 -> {
                logOutWhenErrorFromGoogle()
                CommonUtility.showalert(
                    activity,
                    getString(R.string.incorrect_combination_title),
                    getString(R.string.incorrect_combination_messagedetail)
                )
                onFailedTurnUX()
                // Decrements only while the idling resource is busy, which matches the increment
                // made in loginClick.
                if (!EspressoIdlingResource.getIdlingResource().isIdleNow) {
                    EspressoIdlingResource.decrement()
                }
            }

            // Opens the dialog, which sends the authorize email at once.
            90102 -> showIpCountryIfChanged()

            // Hides the captcha block and drops the requirement. Any token already held is kept.
            1076737 -> {
                if (binding?.layCaptcha != null) {
                    binding?.layCaptcha?.visibility = View.GONE
                }
                isCaptchaRequired = false
            }

            1098736 -> {
                // The type has to be stored before whichCaptchaToShow runs, because that method
                // reads it to decide whether to reset the checkbox.
                captchaType = bean.tagFragment
                whichCaptchaToShow()
            }

            408034 -> {
                CommonUtility.showSnackBar(
                    binding?.root,
                    getString(R.string.email_for_authorize_sent)
                )
            }

            40308034 -> {
                logOutWhenErrorFromGoogle()
                // A non-empty tagFragment is taken as a date: it is formatted by dateparsed and
                // appended after two spaces. An empty tagFragment selects the
                // suspended-multiple-times text.
                val suspendMessage =
                    if (bean.tagFragment.isNotEmpty()) getString(R.string.account_suspend_vilated) + "  " + CommonUtility.dateparsed(
                        bean.tagFragment
                    ) else getString(R.string.suspend_multiple_times)

                CommonUtility.showalert(
                    activity, bean.response,
                    suspendMessage
                )
            }

            50001061, 50001069 -> {
                // Shows the captcha using the captchaType already stored, since this event does
                // not update it. additionalMessage becomes the alert title and tagFragment its
                // message.
                whichCaptchaToShow()
                CommonUtility.showalert(activity, bean.additionalMessage, bean.tagFragment)
            }

            40308039 -> {
                logOutWhenErrorFromGoogle()
                // tagFragment is compared with one fixed sentence, ignoring case, to choose
                // between the two indefinite-suspension texts.
                val txt: String = if (bean.tagFragment.equals(
                        "You have committed too many violations, and as a result, your account has been permanently banned.",
                        ignoreCase = true
                    )
                ) getString(R.string.indefinite_suspended_details) else getString(
                    R.string.indefinite_suspended_details_two
                )
                CommonUtility.showalert(
                    activity, getString(R.string.indefinite_suspended),
                    txt
                )
            }
        }
    }

    private fun logOutWhenErrorFromGoogle() {
        googleSsoViewModel.signOut()
    }

    /**
     * Always shows the captcha block, sets the flag and clears the password. Clearing the password
     * fires afterTextChanged, which shows the password's empty_field error.
     */
    private fun whichCaptchaToShow() {

        binding?.layCaptcha?.visibility = View.VISIBLE
        isCaptchaRequired = true
        binding?.etPassword?.setText("")

        if (captchaType.equals(
                "H_CAPTCHA_REQUIRED",
                ignoreCase = true
            )
        ) {
            // Only the H type drops the old token and shows the empty outlined checkbox. Any other
            // type keeps the token.
            reAndHCaptchaToken = ""

            binding?.layRecaptcha?.layRecaptcha?.visibility = View.VISIBLE
            binding?.layRecaptcha?.ivCheckbox?.background =
                resources.getDrawable(R.drawable.captcha_outline)
            // Resource 0 removes the tick image set by hCaptchaCallBack.
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(0)

        }
    }

    /**
     * Runs after a failed login. The setText("") fires the password watcher, which shows an
     * empty-field error; the lines after it hide the field errors again, so the order matters.
     */
    private fun onFailedTurnUX() {
        if (isCaptchaRequired)
            whichCaptchaToShow()
        binding?.tvErrorEmail?.visibility = View.INVISIBLE
        binding?.etPassword?.setText("")
        binding?.tvErrorPassword?.visibility = View.INVISIBLE
    }

    private fun successOrRedirectAuth(
        secType: String,
        verToken: String?,
        secEnabled: Boolean
    ) {
        // Every enabled security type goes to 2FA, which asks for the authenticator or the SMS
        // code as secType says. Without 2FA the login goes straight on.
        if (secEnabled) {
            val twoFactorIntent = Intent(activity, Login2FAAuthVerification::class.java)
            twoFactorIntent.putExtra("verifyToken", verToken)
            twoFactorIntent.putExtra("secType", secType)
            // The 2FA screen's result returns in onActivityResult under REQUEST_CODE_2FA.
            startActivityForResult(twoFactorIntent, REQUEST_CODE_2FA)
        } else {
            showMessageOrRedirect(getString(R.string.login_success))
        }
    }

    /**
     * The parameter shadows the mContext field. The request is made only while the fragment has an
     * activity and the network is available, and it uses the stored "uid".
     */
    private fun callProfileAttributes(mContext: Context?) {
        val ipcfManager: IPCFManager = ModelManager.getInstance().ipcfManager
        if (activity != null && CommonUtility.isNetworkAvailable(mContext)) {
            val userId: String? = SAPreferences.readString(mContext, "uid")
            ipcfManager.getUserProfileAttributesDataWithUserId(mContext, userId, false)
        }
    }


    /**
     * Touching outside the dialog does not close it; only the okay or close button does. The
     * authorize email is sent once when the dialog opens and again on each resend tap.
     */
    private fun showIpCountryIfChanged() {
        val dialogIpFrom = Dialog(requireActivity())
        dialogIpFrom.setContentView(R.layout.suspicious_act_show_popup)
        dialogIpFrom.setCanceledOnTouchOutside(false)
        val buttonLogout = dialogIpFrom.findViewById<Button>(R.id.button_okay)
        val layResend = dialogIpFrom.findViewById<LinearLayout>(R.id.lay_resend_email)
        sendEmailForAuthorize()
        layResend.setOnClickListener { sendEmailForAuthorize() }
        buttonLogout.setOnClickListener { dialogIpFrom.dismiss() }
        val imageClose = dialogIpFrom.findViewById<RelativeLayout>(R.id.button_close)
        imageClose.setOnClickListener { dialogIpFrom.dismiss() }
        dialogIpFrom.show()
    }

    /**
     * Shows the message and opens the main screen after a short delay
     *
     * @param message message to show
     */
    fun showMessageOrRedirect(message: String) {
        // Runs for logins with and without 2FA, and starts the profile-attributes request before
        // the redirect.
        callProfileAttributes(activity)

        val appVersion: String = CommonUtility.appVersion(activity)
        SAPreferences.putString(activity, "app_ver", appVersion)

        // A failure in tracking or in deleting the notes database is ignored, so the steps below
        // still run.
        try {
            CommonUtility.newEventTrack(
                "login",
                SAPreferences.readString(activity, "sex"),
                SAPreferences.readString(activity, "account_type")
            )
            requireActivity().deleteDatabase(NOTES_DB_NAME)
        } catch (e: Exception) {
            //ignore
        }

        CommonUtility.showSnackBar(binding?.root, message)

        // Fingerprinting is run with an empty email once the login has succeeded.
        fraudCheckViewModel.fraudCheck(
            activity = requireActivity(),
            email = "",
            payloadTypes = FraudCheckViewModel.PayloadTypes.FingerPrinting
        )
        // Posted on the main looper. If the fragment is detached within DELAY, the redirect is
        // skipped, and so is the idling decrement inside it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed

            // The cache is cleared and "is_logged" is set to 1 before SAMainActivity starts. The
            // "toWhich" extra is set to "seeking".
            clearCache()
            SAPreferences.putInteger(activity, "is_logged", 1)
            val mainIntent = Intent(activity, SAMainActivity::class.java)
            mainIntent.putExtra("toWhich", "seeking")
            startActivity(mainIntent)
            requireActivity().overridePendingTransition(R.anim.slide_out, R.anim.slide_in)

            if (!EspressoIdlingResource.getIdlingResource().isIdleNow) {
                EspressoIdlingResource.decrement()
            }
        }, DELAY)
    }

    /**
     * Registration comes before the captcha check, so the fragment is subscribed before the
     * request starts. This also runs when the user returns from 2FA or forgot-password.
     */
    override fun onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkIfRequiredCaptcha()
        super.onResume()
    }

    override fun onPause() {
        // Events posted while the fragment is paused are not delivered to it later.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onPause()
    }

    override fun afterTextChanged(s: Editable) {
        val message: String = s.toString()
        // The field to check is the one whose text has the same hashCode as s. Email is tested
        // first.
        if (binding?.editEmailAddress?.text.hashCode() == s.hashCode()) {
            checkValidate(true, message)
        } else if (binding?.etPassword?.text.hashCode() == s.hashCode()) {
            checkValidate(false, message)
        }
    }

    /**
     * Runs only after a failed validation. It shows errors but does not change backgrounds. For
     * example, an empty email with a typed password reaches the last else and shows only the
     * email's empty_field error.
     */
    private fun check() {

        val emailTyped = binding?.editEmailAddress?.editableText.toString().trim { it <= ' ' }
        // Like the email, the password is checked here trimmed.
        val passwordTyped = binding?.etPassword?.editableText.toString().trim { it <= ' ' }

        if (!CommonUtility.isEmpty(emailTyped) && emailTyped.trim { it <= ' ' }
                .matches(Constants.EMAILPATTEREN.toRegex()) && !CommonUtility.isEmpty(passwordTyped)
        ) {
            binding?.tvErrorEmail?.visibility = View.INVISIBLE
            binding?.tvErrorPassword?.visibility = View.INVISIBLE
        } else if (CommonUtility.isEmpty(emailTyped) && CommonUtility.isEmpty(passwordTyped)) {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.empty_field)
            binding?.tvErrorPassword?.visibility = View.VISIBLE
            binding?.tvErrorPassword?.text = getString(R.string.empty_field)
        } else if (!CommonUtility.isEmpty(emailTyped)) {
            if (!emailTyped.trim { it <= ' ' }.matches(Constants.EMAILPATTEREN.toRegex())) {
                binding?.tvErrorEmail?.visibility = View.VISIBLE
                binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
            } else if (CommonUtility.isEmpty(passwordTyped)) {
                binding?.tvErrorPassword?.visibility = View.VISIBLE
                binding?.tvErrorPassword?.text = getString(R.string.empty_field)
            }
        } else {
            binding?.tvErrorEmail?.visibility = View.VISIBLE
            binding?.tvErrorEmail?.text = getString(R.string.empty_field)
        }
    }

    private fun isValidated(
        isCaptchaRequired: Boolean, captchaCode: String,
        emailTyped: String, passwordTyped: String
    ): Boolean {
        // email have value
        // then email properly matching
        // password have value
        // captcha have value
        return if (!CommonUtility.isEmpty(emailTyped) && emailTyped.trim { it <= ' ' }
                .matches(Constants.EMAILPATTEREN.toRegex()) && !CommonUtility.isEmpty(
                passwordTyped
            )
        ) {
            // The captcha is checked only after the email and password pass. This is the only
            // branch in this method that shows a message.
            if (isCaptchaRequired && captchaCode.isEmpty()) {
                binding?.tvErrorCaptcha?.visibility = View.VISIBLE
                binding?.tvErrorCaptcha?.text = getString(R.string.verify_notrobot)
                return false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * statusCode is not used here.
     */
    override fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int) {
        when (isVerified) {
            // A null token keeps whatever token was already held. The checkbox loses its outline
            // and shows the tick.
            true -> {
                CommonUtility.showSnackBar(binding?.root, getString(R.string.seems_human))

                binding?.layRecaptcha?.ivCheckbox?.background = null
                binding?.layRecaptcha?.ivCheckbox?.setImageResource(R.drawable.ic_captcha_tick)
                if (token != null) {
                    reAndHCaptchaToken = token
                }
                binding?.tvErrorCaptcha?.visibility = View.GONE
            }

            // A failed verification does not clear an earlier token. The snackbar shows the
            // generic error text followed by the token value.
            false -> {
                binding?.tvErrorCaptcha?.visibility = View.VISIBLE
                binding?.layRecaptcha?.ivCheckbox?.background =
                    resources.getDrawable(R.drawable.captcha_outline)
                binding?.layRecaptcha?.ivCheckbox?.setImageResource(0)
                CommonUtility.showSnackBar(
                    binding?.root,
                    """
            ${getString(R.string.some_went_wrong)}
            $token
                    """.trimIndent()
                )
            }
        }

    }


    /**
     * The search-location list is cleared in place only when it exists and has items. The three
     * maps are replaced with new empty ones, and launchNew is set to "2".
     */
    private fun clearCache() {
        if (ModelManager.getInstance().cacheManager.searchLocationModelArrayList != null
            && !ModelManager.getInstance().cacheManager.searchLocationModelArrayList
                .isEmpty()
        ) {
            ModelManager.getInstance().cacheManager.searchLocationModelArrayList.clear()
        }
        ModelManager.getInstance().cacheManager.advancedHashMap = HashMap()
        ModelManager.getInstance().cacheManager.setHashMapVistingStatus(HashMap())
        ModelManager.getInstance().cacheManager.setHashMapSearchFilters(HashMap())
        ModelManager.getInstance().cacheManager.setLaunchNew("2")
    }

    /**
     * Opened from the captcha icon once a token is held.
     */
    private fun termsCaptcha(): String {
        return "https://www.hcaptcha.com/terms"
    }

    /**
     * Only afterTextChanged is used; these two TextWatcher methods are required by the interface
     * and do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
