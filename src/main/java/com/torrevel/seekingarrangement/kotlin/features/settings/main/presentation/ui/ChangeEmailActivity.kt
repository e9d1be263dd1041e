/*
 * Runs the screen where a user changes the account email, with fields for the new email, its
 * confirmation and a password, checking each field as it is typed and the whole form on Continue.
 * When the password layout is visible, Continue sends the change request with that password. When
 * it is hidden, Continue first opens a create-password dialog, and the request is sent later from
 * onEvent. Results arrive as EventBus events in onEvent, which is registered only between onResume
 * and onPause, dismisses the progress dialog and routes on the event key. The Google button opens
 * a confirm-password dialog, and the Google credential is handled in onActivityResult.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputEditText
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityUpdateEmailBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.JWTUtils
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.GoogleSsoViewModel
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels.FraudCheckViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateEmailViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.models.VerificationAccountsModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.UserProfileManager
import com.torrevel.seekingarrangement.repositories.VerificationAccountsManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants

import dagger.hilt.android.AndroidEntryPoint

import java.util.Objects

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

@AndroidEntryPoint
class ChangeEmailActivity : Hilt_ChangeEmailActivity(), View.OnClickListener, TextWatcher {

    /**
     * Set once in onCreate; every view access goes through the nullable getter with safe calls, so
     * an access before inflation does nothing instead of throwing.
     */
    private var _binding: ActivityUpdateEmailBinding? = null
    private val binding: ActivityUpdateEmailBinding? get() = _binding

    /**
     * Set to this activity in onCreate and used for preference reads, progress dialogs and the
     * alert, so it must not be read before onCreate runs.
     */
    private var mContext: Context? = null

    private var userProfileManager: UserProfileManager? = null
    private var verificationAccountsManager: VerificationAccountsManager? = null
    /**
     * Filled from the event that carries a VerificationAccountsModel; it decides the Google
     * button's alpha and whether the password layout is shown.
     */
    private var verificationAccountsModel: VerificationAccountsModel? = null

    /**
     * Injected by Hilt and read only in onActivityResult to pull the sign-in credential out of the
     * returned Intent.
     */
    @Inject
    lateinit var oneTapClient: SignInClient

    /**
     * All three view models are scoped to this activity through the viewModels() delegate, so they
     * survive configuration changes.
     */
    private val googleSsoViewModel: GoogleSsoViewModel by viewModels()
    private val fraudCheckViewModel: FraudCheckViewModel by viewModels()
    private val updateEmailViewModel: UpdateEmailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before init runs, because init attaches
        // every listener through it.
        _binding = ActivityUpdateEmailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        mContext = this
        init()
        hideGoogleOptionForChina()

    }

    private fun init() {
        // The managers are taken from the ModelManager singleton before fetchVerificationSettings,
        // which calls through userProfileManager and would do nothing if it were still null.
        userProfileManager = ModelManager.getInstance().userProfileManager
        verificationAccountsManager = ModelManager.getInstance().verificationAccountsManager

        fetchVerificationSettings()
        onClicks()
        setFocus()
    }

    private fun setFocus() {
        binding?.etNewemail?.setOnFocusChangeListener { _,_ -> }
        binding?.etConfemail?.setOnFocusChangeListener { _,_ -> }
        binding?.etConfpass?.setOnFocusChangeListener { _,_ -> }
    }

    private fun fetchVerificationSettings() {
        // The uid comes from the preference key "uid"; this method returns nothing, and any answer
        // is expected to come back through onEvent.
        userProfileManager?.getVerificationSettings(SAPreferences.readString(mContext, "uid"))
    }

    private fun checkForPasswordVisibility(passwordType: String) {
        // The match ignores case, so "Permanent" and "PERMANENT" both show layPass. Any other type
        // hides it, and that visibility is what checkForContinueButtonVisibility later uses to
        // choose between sending the request at once and the create-password flow.
        if (passwordType.equals(PERMANENT, true)) {
            binding?.layPass?.visibility = View.VISIBLE
        } else {
            binding?.layPass?.visibility = View.GONE
        }
    }

    private fun onClicks() {
        // This single activity instance acts as the click listener and the text watcher for every
        // view, so onClick must tell sources apart by view id and afterTextChanged by comparing
        // texts.
        binding?.btContinue?.setOnClickListener(this)
        binding?.etNewemail?.addTextChangedListener(this)
        binding?.etConfemail?.addTextChangedListener(this)
        binding?.etConfpass?.addTextChangedListener(this)
        binding?.buttonBack?.setOnClickListener(this)
        binding?.etNewemail?.addTextChangedListener(this)
        binding?.etConfemail?.addTextChangedListener(this)
        binding?.buttonGoogleSso?.setOnClickListener(this)
    }

    /*
        This method will handle all the click events
    */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_continue -> {
                // The keyboard is hidden before the form is checked, so that error texts and
                // snackbars are not left behind it.
                CommonUtility.hideSoftKeyboard(mContext, binding?.root)
                checkForContinueButtonVisibility()
            }

            R.id.button_back -> {
                finish()
            }

            R.id.button_google_sso -> {
                // Alpha works as an enabled flag: onEvent sets 0.4 when a Google account is
                // already connected and 1 otherwise, so the dialog opens and the event is logged
                // only while no account is connected.
                if (binding?.buttonGoogleSso?.alpha == 1f) {
                    showConfirmPasswordDialog()
                    logVysionEvent(
                        "settings-editEmail-connectGoogle",
                        "Edit email",
                        "Settings",
                        "click",
                        Connect_Google_Model
                    )
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This method is empty
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This method is empty
    }

    override fun afterTextChanged(s: Editable) {
        val inputText = s.toString()
        // The editable that changed is matched against the new-email and confirm-email fields by
        // hash code; anything that matches neither is checked by the password rules.
        if (binding?.etNewemail?.text.hashCode() == s.hashCode()) {
            checkValidate("1", inputText)
        } else if (binding?.etConfemail?.text.hashCode() == s.hashCode()) {
            checkValidate("2", inputText)
        } else {
            checkValidate("3", inputText)
        }
    }

    /**
     * This is a method is used for check the validation
     * @param passType Type of edittext
     * @param password Text which enter in edittext
     */
    private fun checkValidate(passType: String, password: String) {
        // passType "1" is the new email, "2" the confirmation and any other value the password.
        // Errors are checked in order (empty, then pattern, then the extra rule), and only the
        // first failing one is shown. A valid field gets INVISIBLE rather than GONE, so the error
        // text keeps its space and the layout does not shift. The text checked here is untrimmed.
        if (passType.equals("1", ignoreCase = true)) {
            if (!CommonUtility.isEmpty(password) && password.matches(Constants.EMAILPATTEREN.toRegex())) {
                binding?.tvErrorEmail?.visibility = View.INVISIBLE
                binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            } else if (CommonUtility.isEmpty(password)) {
                binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                binding?.tvErrorEmail?.visibility = View.VISIBLE
                binding?.tvErrorEmail?.text = getString(R.string.empty_field)
            } else if (!password.matches(Constants.EMAILPATTEREN.toRegex())) {
                binding?.tvErrorEmail?.visibility = View.VISIBLE
                binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
                binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
            }
        } else if (passType.equals("2", ignoreCase = true)) {
            if (!CommonUtility.isEmpty(password) && password.matches(Constants.EMAILPATTEREN.toRegex()) && password.equals(
                    binding?.etNewemail?.editableText.toString(),
                    ignoreCase = true
                )
            ) {
                binding?.tvErrorConfemail?.visibility = View.INVISIBLE
                binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            } else if (CommonUtility.isEmpty(password)) {
                binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                binding?.tvErrorConfemail?.visibility = View.VISIBLE
                binding?.tvErrorConfemail?.text = getString(R.string.empty_field)
            } else if (!password.matches(Constants.EMAILPATTEREN.toRegex())) {
                binding?.tvErrorConfemail?.visibility = View.VISIBLE
                binding?.tvErrorConfemail?.text = getString(R.string.invalid_email)
                binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
            } else if (!password.equals(binding?.etNewemail?.editableText.toString(), ignoreCase = true)
            ) {
                binding?.tvErrorConfemail?.visibility = View.VISIBLE
                binding?.tvErrorConfemail?.text = getString(R.string.same_email)
                binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
            }
        } else {
            // Six characters is the minimum: "abc12" has 5 and gets empty_field_pass, while
            // "abc123" passes.
            if (!CommonUtility.isEmpty(password) && password.length >= 6) {
                binding?.tvErrorPassword?.visibility = View.INVISIBLE
                binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            } else if (CommonUtility.isEmpty(password)) {
                binding?.tvErrorPassword?.visibility = View.VISIBLE
                binding?.tvErrorPassword?.text = getString(R.string.empty_field)
                binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            } else if (password.length < 6) {
                binding?.tvErrorPassword?.visibility = View.VISIBLE
                binding?.tvErrorPassword?.text = getString(R.string.empty_field_pass)
                binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            }
        }
    }

    /**
     * Validates the form, then submits the email change or asks the user to create a password
     */
    private fun checkForContinueButtonVisibility() {
        // Both emails are trimmed of every character at or below a space (spaces and control
        // characters) before checking. The password is used exactly as typed.
        val email: String = binding?.etNewemail?.editableText.toString().trim { it <= ' ' }
        val confirmEmail: String = binding?.etConfemail?.editableText.toString().trim { it <= ' ' }
        val pass: String = binding?.etConfpass?.editableText.toString()
        // The visibility set by checkForPasswordVisibility picks the flow: with the password
        // shown, the request goes out now; without it, a password has to be created first.
        if (binding?.layPass?.visibility == View.VISIBLE) {
            // Sending needs both emails non-empty, matching EMAILPATTEREN and equal ignoring case.
            // The password needs only to be non-empty here.
            if (!CommonUtility.isEmpty(email) && !CommonUtility.isEmpty(confirmEmail) && email.matches(
                    Constants.EMAILPATTEREN.toRegex()
                ) && confirmEmail.matches(Constants.EMAILPATTEREN.toRegex()) && confirmEmail.equals(
                    email,
                    ignoreCase = true
                ) && !CommonUtility.isEmpty(pass)
            ) {
                // The progress dialog shown before the request is dismissed by onEvent on whatever
                // event arrives next.
                if (CommonUtility.isNetworkAvailable(this)) {
                    CommonUtility.showProgressDialog(mContext)
                    updateEmailRequest(makeInputRequest(email, confirmEmail, pass))
                } else {
                    CommonUtility.showSnackBar(
                        binding?.root,
                        Constants.INTERNET_MESSAGE
                    )
                }
            } else {
                // Only when all three fields are empty are all three errors shown together.
                // Otherwise only the first failing rule in the chain is shown; for example, an
                // empty new email with a mismatched confirmation shows only the new-email error.
                if (CommonUtility.isEmpty(email) && CommonUtility.isEmpty(confirmEmail) && CommonUtility.isEmpty(
                        pass
                    )
                ) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.empty_field)
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.empty_field)
                    binding?.tvErrorPassword?.visibility = View.VISIBLE
                    binding?.tvErrorPassword?.text = getString(R.string.empty_field)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                    binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (CommonUtility.isEmpty(email)) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.empty_field)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!email.matches(Constants.EMAILPATTEREN.toRegex())) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (CommonUtility.isEmpty(confirmEmail)) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.empty_field)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!confirmEmail.matches(Constants.EMAILPATTEREN.toRegex())) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.invalid_email)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!confirmEmail.equals(email, ignoreCase = true)) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.same_email)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (CommonUtility.isEmpty(pass)) {
                    binding?.tvErrorPassword?.visibility = View.VISIBLE
                    binding?.tvErrorPassword?.text = getString(R.string.empty_field)
                    binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (pass.length < 6) {
                    binding?.tvErrorPassword?.visibility = View.VISIBLE
                    binding?.tvErrorPassword?.text = getString(R.string.empty_field_pass)
                    binding?.underlinePass?.setBackgroundColor(resources.getColor(R.color.saLineError))
                }
            }
        } else {
            // Same email rules as the branch above, but no password is needed, because one is
            // created in the dialog before the request is sent.
            if (!CommonUtility.isEmpty(email) && !CommonUtility.isEmpty(confirmEmail) && email.matches(
                    Constants.EMAILPATTEREN.toRegex()
                ) && confirmEmail.matches(Constants.EMAILPATTEREN.toRegex()) && confirmEmail.equals(
                    email,
                    ignoreCase = true
                )
            ) {
                if (CommonUtility.isNetworkAvailable(this)) {
                    // The progress dialog stays up behind the create-password dialog until that
                    // dialog is closed or the next event reaches onEvent, which dismisses it
                    // first thing.
                    CommonUtility.showProgressDialog(mContext)
                    showCreatePasswordDialog()
                }
                else {
                    CommonUtility.showSnackBar(
                        binding?.root,
                        Constants.INTERNET_MESSAGE
                    )
                }

            } else {
                // Both emails empty marks both fields; otherwise only the first failure in order
                // is reported, as in the password branch.
                if (CommonUtility.isEmpty(email) && CommonUtility.isEmpty(confirmEmail)) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.empty_field)
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.empty_field)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (CommonUtility.isEmpty(email)) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.empty_field)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!email.matches(Constants.EMAILPATTEREN.toRegex())) {
                    binding?.tvErrorEmail?.visibility = View.VISIBLE
                    binding?.tvErrorEmail?.text = getString(R.string.invalid_email)
                    binding?.underlineEmail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (CommonUtility.isEmpty(confirmEmail)) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.empty_field)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!confirmEmail.matches(Constants.EMAILPATTEREN.toRegex())) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.invalid_email)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                } else if (!confirmEmail.equals(email, ignoreCase = true)) {
                    binding?.tvErrorConfemail?.visibility = View.VISIBLE
                    binding?.tvErrorConfemail?.text = getString(R.string.same_email)
                    binding?.underlineConfemail?.setBackgroundColor(resources.getColor(R.color.saLineError))
                }
            }
        }
    }

    // Shows the dialog for creating a password
    private fun showCreatePasswordDialog() {
        // Tapping outside cannot close this dialog, and a back-press cancel goes through the
        // cancel listener. Every way out dismisses the progress dialog that
        // checkForContinueButtonVisibility left showing.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.create_password_modal)
        dialog.setOnCancelListener { CommonUtility.dismissProgressDialog() }

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val cancel = dialog.findViewById<Button>(R.id.bt_cancel)
        val submit = dialog.findViewById<Button>(R.id.bt_submit)
        val dialogClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val etNewPass = dialog.findViewById<TextInputEditText>(R.id.et_new_pass)

        // The submit button's alpha works as its enabled flag: 1.0 once the field holds any text
        // and 0.4 when it is cleared. Before the first edit it keeps the layout's alpha.
        etNewPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()){
                    submit.alpha = 1.0F
                } else {
                    submit.alpha = 0.4F
                }
            }
        })

        cancel.setOnClickListener {
            CommonUtility.dismissProgressDialog()
            dialog.dismiss()
        }

        submit.setOnClickListener {
            val newPassword = etNewPass.editableText.toString()
            val uid = SAPreferences.readString(mContext, "uid")

            // Submitting needs both a non-empty password and alpha 1.0. Otherwise a snackbar is
            // shown and the dialog stays open.
            if (!CommonUtility.isEmpty(newPassword) && submit.alpha == 1.0F) {
                CommonUtility.showProgressDialog(mContext)
                // createPassword is sent with the uid from preferences. The same password is then
                // copied into etConfpass, so that the onEvent branch that rebuilds the request
                // from the fields can send it with the email change.
                verificationAccountsManager?.createPassword(newPassword, uid)

                binding?.etConfpass?.setText(newPassword)

                dialog.dismiss()
            } else {
                CommonUtility.showSnackBar(binding?.root, "Password should not be empty.")
            }
        }

        dialogClose.setOnClickListener {
            CommonUtility.dismissProgressDialog()
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * This is a method which is use for make request for edit email.
     * @param newEmail New email address input by user
     * @param confirmEmail Confirm email address input by user
     * @param pass This is a permanent password.
     */
    private fun makeInputRequest(
        newEmail: String,
        confirmEmail: String,
        pass: String
    ): HashMap<String, Any> {
        val inputBody = HashMap<String, Any>()
        try {
            inputBody["new_email"] = newEmail
            inputBody["confirm_email"] = confirmEmail
            if (!CommonUtility.isEmpty(pass)) {
                inputBody["password"] = pass
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputBody
    }

    /**
     * This method is use for get response
     * @param bean Response object
     */
    @Subscribe
    fun onEvent(bean: EventBean) {
        // The progress dialog is dismissed for every event, including keys this screen does not
        // handle.
        CommonUtility.dismissProgressDialog()

        when (bean.key) {

            675465 -> {
                // When the account is already connected, alpha 0.4 makes the check in onClick
                // ignore taps on the Google button.
                verificationAccountsModel = bean.`object` as VerificationAccountsModel

                if (verificationAccountsModel != null) {
                    if (verificationAccountsModel!!.isGoogleAccountConnected) {
                        binding?.buttonGoogleSso?.alpha = 0.4f
                    } else {
                        binding?.buttonGoogleSso?.alpha = 1f
                    }

                }

                // A null password type leaves the password layout's visibility as it was.
                verificationAccountsModel?.getPasswordType()
                    ?.let { checkForPasswordVisibility(it) }
            }


            501 -> {
                CommonUtility.dismissProgressDialog()
                // On this key the success message is shown and the screen closes after a short
                // delay.
                showMessageOrRedirect()
            }

            502 -> {
                CommonUtility.dismissProgressDialog()
                // On this key the screen stays open, so the user can edit the fields and try
                // again.
                CommonUtility.showSnackBar(
                    binding?.root,
                    getString(R.string.email_error_afterupdate)
                )
            }

            674534 -> {
                // The fields are read again here, with the emails trimmed. This makes the second
                // half of the create-password flow, with etConfpass already filled from the dialog.
                val newEmail: String = binding?.etNewemail?.editableText.toString().trim { it <= ' ' }
                val confirmEmail: String = binding?.etConfemail?.editableText.toString().trim { it <= ' ' }
                val newPass: String = binding?.etConfpass?.editableText.toString()

                CommonUtility.showProgressDialog(mContext)
                updateEmailRequest(
                    makeInputRequest(
                        newEmail,
                        confirmEmail,
                        newPass
                    )
                )
            }


            67487534 -> {
                // The activity is passed so the view model can start sign-in from it; the returned
                // credential is read in onActivityResult.
                googleSsoViewModel.signIn(this)
            }

            698798534 -> {
                finish()
            }

            676534, 67687534, 694767534 -> {
                // The event's tagFragment string is used as the body text of the error alert.
                showErrorDialog(bean.tagFragment)
            }
        }
    }

    /**
     * This method is used to update the email
     * @param inputBody Request body for api call
     */
    private fun updateEmailRequest(inputBody: HashMap<String, Any>) {
        // requireNonNull throws if new_email is absent, but makeInputRequest always puts it. A
        // blank value sends nothing.
        if (!CommonUtility.isEmpty(Objects.requireNonNull(inputBody["new_email"]).toString())) {
            // The fraud check on the new email and the email change are both started here, one
            // after the other. The change is not made to wait for the fraud check's result.
            fraudCheckViewModel.fraudCheck(this, inputBody["new_email"].toString(), FraudCheckViewModel.PayloadTypes.EmailOnly)
            updateEmailViewModel.changeEmailAddress(inputBody)
        }
    }

    /**
     * This method is used to get the activity results
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result returns at once; any other result code goes on to the request-code
        // check.
        when (resultCode) {
            RESULT_CANCELED -> return
            else -> {
                when (requestCode) {
                    // Google One Tap sign-in result
                    2 -> {
                        try {
                            // getSignInCredentialFromIntent throws ApiException when the Intent
                            // holds no usable credential, and that is caught by the outer handler
                            // below.
                            val credential = oneTapClient.getSignInCredentialFromIntent(data)
                            val idToken = credential.googleIdToken

                            var socialId = ""

                            try {
                                // The ID token is decoded as a JWT and its "sub" claim, the
                                // standard subject identifier, becomes the social id. If there is
                                // no "sub" claim, socialId stays empty.
                                val decodedTokenString = JWTUtils.decoded(idToken)
                                val jsonResponse = JSONObject(decodedTokenString)
                                if (jsonResponse.has("sub")) {
                                    socialId = jsonResponse.getString("sub")
                                }
                            } catch (e: Exception) {
                                // Decode or parse failures leave socialId empty, so the snackbar
                                // below is shown.
                                e.printStackTrace()
                            }

                            if (!CommonUtility.isEmpty(socialId)) {
                                // Only a non-empty social id is sent to connectGoogleAccount,
                                // together with the context.
                                verificationAccountsManager?.connectGoogleAccount(
                                    mContext,
                                    socialId
                                )
                            } else {
                                CommonUtility.showSnackBar(
                                    binding?.root,
                                    "Problem in fetching token from google service."
                                )
                            }
                        } catch (e: ApiException) {
                            CommonUtility.showSnackBar(
                                binding?.root,
                                "Problem in fetching token from google service."
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // The alert always has the title "Error", and the message comes from the event that caused
        // it.
        CommonUtility.showalert(
            mContext,
            "Error",
            message
        )
    }

    // Shows the dialog for confirming the password
    private fun showConfirmPasswordDialog() {
        // Unlike the create-password dialog, no progress dialog is shown before this one opens, so
        // cancel and close only dismiss the dialog.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setContentView(R.layout.confirm_password_modal)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancel = dialog.findViewById<Button>(R.id.bt_cancel)
        val submit = dialog.findViewById<Button>(R.id.bt_submit)
        val dialogClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val etNewPass = dialog.findViewById<TextInputEditText>(R.id.et_new_pass)

        etNewPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty()){
                    submit.alpha = 1.0F
                } else {
                    submit.alpha = 0.4F
                }
            }
        })

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        submit.setOnClickListener {
            val newPassword = etNewPass.editableText.toString()
            val uid = SAPreferences.readString(mContext, "uid")

            // Submitting needs a non-empty password and a fully opaque submit button. The password
            // is checked with verifyPassword for the stored uid, and the dialog closes without
            // waiting for the result.
            if (!CommonUtility.isEmpty(newPassword) && submit.alpha == 1.0F) {
                verificationAccountsManager?.verifyPassword(newPassword, uid)

                dialog.dismiss()
            } else {
                CommonUtility.showSnackBar(binding?.root, "Password should not be empty.")
            }
        }

        dialogClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    //This will display the message or redirect
    private fun showMessageOrRedirect() {
        // The snackbar is shown first, and the activity finishes 400 ms later on the main looper
        // so the message can be seen briefly before the screen closes.
        CommonUtility.showSnackBar(
            binding?.root,
            getString(R.string.email_sent_afterupdate)
        )
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            finish()
        }, 400)
    }

    /**
     * This method is used for hide google option for China
     */
    private fun hideGoogleOptionForChina() {
        val getCountry = "CHINA"

        if (getCountry.equals("China", ignoreCase = true)) {
            binding?.separator?.visibility = View.INVISIBLE
            binding?.textTip?.visibility = View.INVISIBLE
            binding?.buttonGoogleSso?.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // onEvent receives events only while the activity is resumed; an event posted while it is
        // paused is not delivered to this subscriber, since it is not marked sticky.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // The isRegistered check keeps unregister from throwing if the activity was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * This is an method for update vision event
     *
     * @param eventName details of element inculcate on page
     * @param page      in which page user is using that element
     * @param action    description of action perform by user on that element
     */
    private fun logVysionEvent(
        eventName: String?,
        component: String?,
        page: String?,
        action: String?,
        extraInfo: String?
    ) {
        // A session id is fetched for each call. vysionEventLog receives page, action and
        // component in that order, which differs from this method's parameter order.
        val getVysionSessionID =
            GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(
            this, eventName, getVysionSessionID,
            page, action, component, extraInfo
        )
    }

    companion object {
        /**
         * Passed as the extraInfo of the Google-connect click event.
         */
        const val Connect_Google_Model = "Connect Google Modal"
        /**
         * Compared ignoring case with the password type from the verification settings.
         */
        const val PERMANENT = "permanent"
    }
}
