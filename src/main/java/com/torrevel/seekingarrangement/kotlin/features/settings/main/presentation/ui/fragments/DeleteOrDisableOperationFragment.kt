/*
 * Lets the signed-in user delete or deactivate their account from settings, depending on the
 * "source" argument. On view creation it logs a view event, wires itself as the listener for every
 * widget, and requests both the verification settings and the list of exit reasons. Replies come
 * back as EventBean posts to onEvent, which only receives them between onStart and onStop. The
 * password type decides whether a password field or a captcha is shown. The chosen spinner reason
 * sets the reason id and whether a description is required, and validateAndCall sends the request
 * through DeleteOrDisableViewModel. A success event clears stored credentials and shows a dialog
 * that can only be closed by moving to the login screen.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.DeleteOrDisableOperationLayoutBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.common.hcaptcha.HCaptchaViewModel
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.DeleteOrDisableViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.models.VerificationAccountsModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager
import com.torrevel.seekingarrangement.repositories.UserProfileManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.DeviceUtil

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements click, captcha-result, spinner-selection and text-watcher callbacks itself, so
 * onClick() can register this one instance on every widget.
 */
@AndroidEntryPoint
class DeleteOrDisableOperationFragment : Hilt_DeleteOrDisableOperationFragment(), View.OnClickListener,
    HCaptchaViewModel.CaptchaCaseListener, AdapterView.OnItemSelectedListener, TextWatcher {
    /**
     * Set in onCreateView and nulled in onDestroyView; every access goes through ?., so callbacks
     * that arrive after the view is gone simply do nothing.
     */
    private var binding: DeleteOrDisableOperationLayoutBinding? = null
    /**
     * Assigned at the start of init(); reading it before onViewCreated throws because it is
     * lateinit.
     */
    private lateinit var mContext: Context
    private var source: String? = null
    /**
     * True for any source other than "delete" (case-insensitive); it only selects which analytics
     * event names are logged.
     */
    private var isDeactivateType: Boolean = false
    private var userProfileManager: UserProfileManager? = null
    private val hCaptchaViewModel: HCaptchaViewModel by viewModels()
    private val deleteOrDisableViewModel: DeleteOrDisableViewModel by viewModels()
    /**
     * Holds the "select a reason" placeholder that becomes spinner row 0; onItemSelected
     * overwrites it with the chosen reason's description.
     */
    private var selectedOptions = ""
    /**
     * Starts as "0" and becomes the selected reason's id; validateAndCall only requires it to be
     * non-null and non-empty.
     */
    private var reportID: String? = "0"
    private var reportingAndNotesManager: ReportingAndNotesManager? = null
    /**
     * Copied from the selected reason; when true, an empty description blocks submission in both
     * branches of validateAndCall.
     */
    private var isRequired = false
    /**
     * Empty until a captcha succeeds; once non-empty, submissions send the captcha instead of the
     * password, and tapping the icon opens the terms page.
     */
    private var reAndHCaptchaToken: String = ""


    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DeleteOrDisableOperationLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; it routes system
        // back through onBackPressed so the close event is logged before popping.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Set first because callAndFetchList and later handlers use mContext for dialogs and
        // preferences.
        mContext = requireContext()
        logVysionEvent(
            component = "Deactivate or Delete Account",
            eventName = "settings-deactivateOrDeleteAccount",
            action = "view",
            extraInfo = ""
        )
        userProfileManager = ModelManager.getInstance().userProfileManager
        // Must be set before callAndFetchList, because setSpinnerData uses it as the first spinner
        // row.
        selectedOptions = getString(R.string.select_a_reason)
        reportingAndNotesManager = ModelManager.getInstance().reportingAndNotesManager
        // INVISIBLE rather than GONE keeps its layout space; it becomes visible only when a reason
        // with a non-empty label is picked.
        binding?.etDescription?.visibility = View.INVISIBLE
        // Listeners are attached before getData and callAndFetchList start the network requests
        // whose replies update these views.
        onClick()
        getData()
        callAndFetchList()
    }

    private fun fetchVerificationSettings() {
        // Reads the same "uid" preference key that logout() later blanks.
        val uid = SAPreferences.readString(mContext, "uid")
        userProfileManager?.getVerificationSettings(uid)
    }

    /**
     * "permanent" in any case shows the password field and hides the captcha; any other value does
     * the reverse. INVISIBLE keeps both slots in the layout.
     */
    private fun authenticationTypeVisibility(passwordType: String) {
        val isPermanent: Boolean = passwordType.equals("permanent", ignoreCase = true)
        if (isPermanent) {
            binding?.editPassword?.visibility = View.VISIBLE
            binding?.layCaptcha?.visibility = View.INVISIBLE
        } else {
            binding?.editPassword?.visibility = View.INVISIBLE
            binding?.layCaptcha?.visibility = View.VISIBLE
        }
    }

    private fun redirectToCaptchaTypeShow() {
        val activity = requireActivity()
        // Passes this fragment as the listener, so the outcome arrives in hCaptchaCallBack.
        hCaptchaViewModel.verifyHCaptcha(activity, this)
    }


    /**
     * A missing argument falls into the else branch, so the screen defaults to the disable texts.
     */
    private fun getData() {
        source = arguments?.getString("source")
        if (source.equals("delete", ignoreCase = true)) {
            binding?.textHeading?.text = getString(R.string.delete_account)
            binding?.buttonAction?.text = getString(R.string.delete_account)
            isDeactivateType = false
        } else {
            binding?.textHeading?.text = getString(R.string.disable_account)
            binding?.buttonAction?.text = getString(R.string.disable_account)
            isDeactivateType = true
        }
        fetchVerificationSettings()
    }

    private fun callAndFetchList() {
        // The progress dialog shown here is dismissed by onEvent when the reply event arrives.
        if (CommonUtility.isNetworkAvailable(requireContext())) {
            CommonUtility.showProgressDialog(mContext)
            reportingAndNotesManager?.getExitList(requireContext())
        } else {
            // When offline, only a snackbar is shown and nothing retries the request, so the
            // spinner stays unfilled.
            CommonUtility.showSnackBar(binding?.parent, Constants.INTERNET_MESSAGE)
        }
    }

    private fun onClick() {
        binding?.buttonAction?.setOnClickListener(this)
        binding?.buttonBack?.setOnClickListener(this)
        binding?.spDeletereason?.setOnItemSelectedListener(this)
        binding?.layCaptcha?.setOnClickListener(this)
        binding?.layRecaptcha?.ivIcon?.setOnClickListener(this)
        binding?.etPassword?.addTextChangedListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Before a captcha token exists, tapping the icon starts the captcha; afterwards, the
            // same tap opens the captcha terms link.
            R.id.iv_icon -> if (!CommonUtility.isEmpty(reAndHCaptchaToken)) {
                CommonUtility.openLinkOut(termsCaptcha(), mContext)
            } else {
                redirectToCaptchaTypeShow()
            }

            // Any exception thrown while logging, hiding the keyboard or validating is swallowed,
            // and the click then has no visible effect.
            R.id.button_action -> try {
                logVysionEvent(
                    component = "Deactivate or Delete Account",
                    eventName = if (isDeactivateType) "settings-deactivateYourAccount-continue" else "settings-deleteYourAccount-continue",
                    action = "click",
                    extraInfo = "Continue"
                )
                CommonUtility.hideSoftKeyboard(mContext, v)
                validateAndCall()
            } catch (_: Exception) {
            }

            R.id.button_back -> {
                findNavController().popBackStack()
            }

            // layCaptcha's id is read from the binding at click time, so this branch covers both
            // the included recaptcha layout and the captcha container.
            R.id.lay_recaptcha, binding?.layCaptcha?.id -> {
                logVysionEvent(
                    component = "Deactivate or Delete Account",
                    eventName = if (isDeactivateType) "settings-deactivateYourAccount-captcha" else "settings-deleteYourAccount-captcha",
                    action = "click",
                    extraInfo = "Captcha"
                )
                redirectToCaptchaTypeShow()
            }
        }
    }

    /**
     * Two paths depend on whether a captcha token exists. Without one, the password must be
     * non-empty and is sent. With one, the password isn't checked and the token is sent instead.
     * Both paths check the required description, network availability and reportID before showing
     * progress and calling the view model.
     */
    private fun validateAndCall() {
        try {
            val description = binding?.etDescription?.editableText.toString()
            val password = binding?.etPassword?.editableText.toString()
            if (CommonUtility.isEmpty(reAndHCaptchaToken)) {
                if (password.isEmpty()) {
                    binding?.tvError?.text = getString(R.string.empty_field)
                    binding?.tvError?.visibility = View.VISIBLE
                    return
                }
                if (isRequired && CommonUtility.isEmpty(description)) {
                    CommonUtility.showSnackBar(binding?.parent, getString(R.string.enter_desc))
                    return
                }
                if (CommonUtility.isNetworkAvailable(requireContext())) {
                    // With no reason picked, reportID is still "0", which passes this check.
                    if (!reportID.isNullOrEmpty()) {
                        CommonUtility.showProgressDialog(mContext)
                        val uid = SAPreferences.readString(requireContext(), "uid")
                        // Here the comparison is exact, so only source == "delete" deletes; every
                        // other value, including "Delete", disables.
                        if (source == "delete")
                            deleteOrDisableViewModel.deleteAccount(
                                uid!!,
                                inputBody(
                                    reportID ?: "",
                                    description,
                                    false
                                )
                            )
                        else
                            deleteOrDisableViewModel.disableAccount(
                                uid!!,
                                inputBody(
                                    reportID ?: "",
                                    description,
                                    false
                                )
                            )
                    }
                } else {
                    CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
                }
            } else if (isRequired && CommonUtility.isEmpty(description)) {
                CommonUtility.showSnackBar(binding?.parent, getString(R.string.enter_desc))
            } else {
                if (CommonUtility.isNetworkAvailable(requireContext())) {
                    if (!reportID.isNullOrEmpty()) {
                        CommonUtility.showProgressDialog(mContext)
                        val uid = SAPreferences.readString(requireContext(), "uid")
                        if (source == "delete")
                            deleteOrDisableViewModel.deleteAccount(
                                uid!!,
                                inputBody(
                                    reportID ?: "",
                                    description,
                                    true
                                )
                            )
                        else
                            deleteOrDisableViewModel.disableAccount(
                                uid!!,
                                inputBody(
                                    reportID ?: "",
                                    description,
                                    true
                                )
                            )
                    }
                } else {
                    CommonUtility.showSnackBar(binding?.root, Constants.INTERNET_MESSAGE)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Public so the OnBackPressedCallback can reach it; the event name differs slightly from the
     * continue and captcha names ("deletingYourAccount").
     */
    fun onBackPressed() {
        logVysionEvent(
            component = "Deactivate or Delete Account",
            eventName = if (isDeactivateType) "settings-deactivateYourAccount-close" else "settings-deletingYourAccount-close",
            action = "click",
            extraInfo = "Close"
        )
        findNavController().popBackStack()
    }

    /**
     * Builds the request body. sendCaptcha picks either the captcha token or the current password
     * text. For example, id "7", description "x" and sendCaptcha true give reason_id=7, reason=x,
     * captcha=token, plus the app and device fields and platform=android. mobile_device and
     * mobile_manufacturer both take the manufacturer value.
     */
    private fun inputBody(
        reportId: String,
        description: String,
        sendCaptcha: Boolean
    ): HashMap<String, Any> {
        val inputMap = HashMap<String, Any>()
        try {
            if (reportId !== "0") {
                inputMap["reason_id"] = reportId
            }
            // Always present, even as an empty string when no description was typed.
            inputMap["reason"] = description
            if (sendCaptcha) {
                inputMap["captcha"] = reAndHCaptchaToken
            } else {
                inputMap["password"] = binding?.etPassword?.text.toString()
            }
            inputMap["app_version"] = CommonUtility.appVersion(mContext)
            inputMap["mobile_device"] = DeviceUtil.getManufacturer()
            inputMap["mobile_manufacturer"] = DeviceUtil.getManufacturer()
            inputMap["mobile_model"] = DeviceUtil.getModel()
            inputMap["os_version"] = DeviceUtil.getOSVersion()
            inputMap["platform"] = "android"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputMap
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBean) {
        // Runs for every EventBean key, including keys this screen doesn't handle.
        CommonUtility.dismissProgressDialog()
        when (bean.key) {
            // exit reasons list fetched
            1301 -> {
                setSpinnerData()
            }
            // verification settings fetched
            675465 -> {
                // The unchecked cast throws ClassCastException if this event carries any other
                // object type.
                val verificationAccountInfoBean = bean.`object` as VerificationAccountsModel
                val passwordType = verificationAccountInfoBean.passwordType
                authenticationTypeVisibility(passwordType)
            }
            // account deleted
            1304 -> {
                // Credentials are cleared before the dialog appears, so they are gone even if the
                // process ends before OK is pressed.
                logout()
                showDialogAfterSuccessfulDeactivate(
                    getString(R.string.acc_deleted),
                    getString(R.string.acc_deletedsucessful)
                )
            }
            // account deactivated
            1344 -> {
                logout()
                showDialogAfterSuccessfulDeactivate(
                    getString(R.string.sorry_tosee_go),
                    getString(R.string.reactivate_anytime)
                )
            }
            // delete or deactivate failed
            1302,
            1305 -> {
                // Only a response matching the incorrect-password text (ignoring case) shows the
                // inline error; any other failure shows additionalMessage in a snackbar.
                val result = bean.response.equals(getString(R.string.incorrect_pass), true)
                if (result) {
                    binding?.tvError?.text = getString(R.string.incorrect_pass)
                    binding?.tvError?.visibility = View.VISIBLE
                    CommonUtility.showSnackBar(binding?.root, bean.response)
                } else {
                    CommonUtility.showSnackBar(binding?.root, bean.additionalMessage)
                }
            }
        }
    }

    /**
     * Zeroes the login flags and blanks the uid and API credentials in preferences; the fuller
     * clearAllData runs later from the dialog's OK button.
     */
    private fun logout() {
        SAPreferences.putInteger(mContext, "pend_upgrade", 0)
        SAPreferences.putInteger(mContext, "is_logged", 0)
        SAPreferences.putString(mContext, "uid", "")
        SAPreferences.putString(mContext, "api_key", "")
        SAPreferences.putString(mContext, "api_secret", "")
    }

    private fun showDialogAfterSuccessfulDeactivate(header: String, message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(header);
        builder.setMessage(message)
        // Not cancelable, so the OK button is the only way out, and it is the only path to the
        // login screen.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            CommonUtility.clearAllData(mContext)
            // The login activity starts before the host activity finishes, so the app does not
            // drop to an empty back stack.
            startActivity(Intent(mContext, LoginHostActivity::class.java))
            activity?.finish()
        }
        builder.show()
    }


    override fun onStart() {
        // The isRegistered checks avoid EventBus's error on double registration. Events posted
        // while the fragment is stopped are not received here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    /**
     * Row 0 is the placeholder and rows 1..n mirror the cached reasons in order, so spinner
     * position p maps to list index p-1, which onItemSelected relies on.
     */
    private fun setSpinnerData() {
        // Reads the cache when event 1301 arrives, so the list is expected to be filled by then.
        val questionArrayList =
            ModelManager.getInstance().cacheManager.exitReasonsBeanArrayList

        val arraySpinner = ArrayList<String>()
        arraySpinner.add(0, selectedOptions)
        for (bean in questionArrayList) {
            arraySpinner.add(bean.description)
        }
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_custom_item,
            R.id.tv_text,
            arraySpinner
        )
        binding?.spDeletereason?.adapter = adapter
    }

    /**
     * Position 0, the placeholder, changes no state. For example, position 3 reads reason index 2
     * for its description, id, required flag and hint label.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val layout: RelativeLayout
        val itemText: TextView
        try {
            if (binding?.spDeletereason == null) {
                return
            }
            if (position != 0) {
                val questionArrayList =
                    ModelManager.getInstance().cacheManager.exitReasonsBeanArrayList
                selectedOptions = questionArrayList[position - 1].description
                reportID = questionArrayList[position - 1].id
                isRequired = questionArrayList[position - 1].isRequired
                val hint = questionArrayList[position - 1].label
                binding?.etDescription?.hint = hint
                if (hint.isNotEmpty()) {
                    binding?.etDescription?.visibility = View.VISIBLE
                } else {
                    binding?.etDescription?.visibility = View.INVISIBLE
                }
            }

            // Assumes the spinner's first child is a RelativeLayout whose first child is a
            // TextView; a failed cast is caught and returns before the second block runs.
            layout = parent.getChildAt(0) as RelativeLayout
            itemText = layout.getChildAt(0) as TextView
            if (!itemText.text.toString()
                    .equals(getString(R.string.select_a_reason), ignoreCase = true)
            ) {
                // The placeholder keeps its default color; any real reason text is recolored.
                itemText.setTextColor(resources.getColor(R.color.background42))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Hides the row's second child and tightens the padding; failures here are ignored.
            layout.getChildAt(1).visibility = View.GONE
            itemText.setPadding(3, 10, 5, 7)
        } catch (_: Exception) {
        }
    }

    /**
     * Changes only the opacity; the button remains clickable in both states.
     */
    private fun buttonState(enabled: Boolean) {
        binding?.buttonAction?.let { button ->
            if (enabled) {
                button.alpha = 1.0f
            } else {
                button.alpha = 0.4f
            }
        }
    }

    /**
     * Watches the password field: non-empty text shows the button at full opacity, and empty text
     * dims it.
     */
    override fun afterTextChanged(editable: Editable) {
        val strAccountName = editable.toString()
        if (strAccountName.isNotEmpty()) {
            buttonState(true)
        } else {
            buttonState(false)
        }
    }

    private fun logVysionEvent(
        component: String,
        eventName: String,
        action: String,
        extraInfo: String
    ) {
        // A session id is fetched for each event, and the screen name is always "Settings".
        val sessionId = GetVysionSessionId.getVysionSessionId();
        VysionEventConstruction.getInstance().vysionEventLog(
            requireContext(),
            eventName,
            sessionId,
            "Settings",
            action,
            component,
            extraInfo
        )
    }

    override fun onDestroy() {
        // The binding is also nulled in onDestroyView, which runs before this.
        super.onDestroy();
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * On success, a non-null token is stored, the checkbox shows a tick and the button is shown
     * enabled; a null token keeps whatever value was stored before. On failure, the outline
     * returns and a snackbar shows the error text followed by the token value.
     */
    override fun hCaptchaCallBack(isVerified: Boolean, token: String?, statusCode: Int) {
        if (isVerified) {
            CommonUtility.showSnackBar(binding?.root, getString(R.string.seems_human))
            binding?.layRecaptcha?.ivCheckbox?.background = null
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(R.drawable.ic_captcha_tick)
            token?.apply {
                reAndHCaptchaToken = this
            }
            buttonState(true)
        } else {
            binding?.layRecaptcha?.ivCheckbox?.background =
                resources.getDrawable(R.drawable.captcha_outline)
            binding?.layRecaptcha?.ivCheckbox?.setImageResource(0)
            CommonUtility.showSnackBar(
                binding?.root, """
     ${getString(R.string.some_went_wrong)}
     $token
     """.trimIndent()
            )
            buttonState(false)
        }
    }

    /**
     * Returns the captcha provider's terms page, opened from the icon once a token exists.
     */
    private fun termsCaptcha(): String {
        return "https://www.hcaptcha.com/terms"
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Required by OnItemSelectedListener; clearing the selection changes no state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
