/*
 * Runs a password screen in one of two modes, set once from the "from" intent extra: creating a
 * first password when it equals OTP (any case), or changing an existing one otherwise. onCreate
 * inflates the binding and calls init, which wires the listeners and picks the mode. The continue
 * button sends the user to the validator for that mode. A validator either marks the first failing
 * field with error text and a red underline, or shows a progress dialog and hands a request map to
 * ChangePasswordViewModel. Results come back as EventBean posts on the default EventBus, which
 * onEvent turns into a snackbar and delayed finish, an alert, or a logout to the login screen.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityUpdatePasswordBinding
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.ChangePasswordViewModel
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), View.OnClickListener, TextWatcher {

    /**
     * Every view access uses safe calls, so UI updates are skipped while this is null. It is
     * assigned in onCreate before init runs.
     */
    private var binding: ActivityUpdatePasswordBinding? = null

    /**
     * Holds this activity. Validation, preferences, dialogs and alerts all read it, so it must be
     * set before any of them run.
     */
    private lateinit var mContext: Context
    /**
     * Defaults to DIRECT, so a launch without the extra opens the change-password mode.
     */
    private var from: String? = DIRECT
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Assigned before init, because the listeners init registers can call validators that use
        // mContext.
        mContext = this@ChangePasswordActivity
        init()
    }

    /**
     * getData runs last, so its mode-specific labels, visibility and requestFocus calls override
     * whatever the layout set.
     */
    private fun init() {
        setFocus()
        onClickListeners()
        getData()
    }

    /**
     * The extra is read only when it is present. If it is present but not a String, getStringExtra
     * gives null, and since null never equals OTP, the change-password mode is used.
     */
    private fun getData() {
        val intent = intent
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from")
        }

        // Example: "otp" or "OTP" selects create mode, with the old-password row hidden and the
        // new field focused. "DIRECT", any other value, or no extra shows the old-password row and
        // focuses it.
        if (OTP.equals(from, ignoreCase = true)) {
            binding?.textPassword?.setText(R.string.create_password)
            binding?.btContinue?.setText(R.string.create_password)
            hideOldPass(false)
        } else {
            hideOldPass(true)
            binding?.textPassword?.setText(R.string.update_pass_set)
        }

    }

    /**
     * Passing true makes the old-password label, field and underline VISIBLE and focuses the old
     * field. Passing false sets all three to GONE, so they take no layout space, and focuses the
     * new field instead.
     */
    private fun hideOldPass(isShow: Boolean) {
        if (isShow) {
            binding?.etOldpass?.requestFocus()
            binding?.tvEmailtext?.visibility = View.VISIBLE
            binding?.editPasswordOld?.visibility = View.VISIBLE
            binding?.underlineOldpass?.visibility = View.VISIBLE
        } else {
            binding?.etNewPass?.requestFocus()
            binding?.tvEmailtext?.setVisibility(View.GONE)
            binding?.editPasswordOld?.setVisibility(View.GONE)
            binding?.underlineOldpass?.setVisibility(View.GONE)
        }

    }

    private fun onClickListeners() {
        binding?.buttonBack?.setOnClickListener(this)
        binding?.btContinue?.setOnClickListener(this)

        // TextChange Listener
        binding?.etOldpass?.addTextChangedListener(this)
        // All three fields share this activity's watcher, so afterTextChanged has to work out
        // which field changed.
        binding?.etNewPass?.addTextChangedListener(this)
        binding?.etConfpass?.addTextChangedListener(this)

    }

    // Focus listeners are set but take no action
    private fun setFocus() {
        binding?.etOldpass?.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            }
        binding?.etNewPass?.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            }
        binding?.etConfpass?.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Branches on the same `from` test as getData, so the validator always matches the
            // labels on screen.
            R.id.bt_continue -> if (OTP.equals(from, ignoreCase = true)) {
                validateAndCreatePassword()
            } else {
                validateAndChangePassword()
            }

            R.id.button_back -> finish()
        }
    }

    /**
     * Reports only one failure per press. The checks run in order: both fields empty (flags both),
     * new empty, new short, confirm empty, confirm short, mismatch. Example: new "abc" with
     * confirm "" stops at the new-too-short branch, so the empty confirm field is not flagged
     * until the new field is fixed.
     */
    private fun validateAndCreatePassword() {
        val newpass = binding?.etNewPass?.editableText.toString()
        val confirmpass = binding?.etConfpass?.editableText.toString()
        // Reads the stored uid on every press, even when validation fails and no request is sent.
        val userUid = SAPreferences.readString(mContext, "uid")

        // Matching is case-sensitive, so "Secret1" and "secret1" differ. Both fields need at
        // least 6 characters, so "abcde" (5) fails.
        if (!CommonUtility.isEmpty(newpass) && newpass.length >= 6 && !CommonUtility.isEmpty(
                confirmpass
            ) && confirmpass.length >= 6 && newpass.equals(confirmpass, ignoreCase = false)
            && confirmpass.equals(newpass, ignoreCase = false)
        ) {
            binding?.tvErrorNewpass?.visibility = View.INVISIBLE
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            binding?.tvErrorConfpassword?.visibility = View.INVISIBLE
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))

            if (CommonUtility.isNetworkAvailable(mContext)) {
                // This dialog is dismissed only in onEvent, so it closes when an EventBean reaches
                // this subscriber.
                CommonUtility.showProgressDialog(mContext)
                // The create request carries onboarding=1, a platform string, both passwords and
                // the stored uid. The old password is never read in this mode.
                val request = HashMap<String, Any>()
                request["onboarding"] = 1
                request["platform"] = "Android"
                request["password"] = newpass
                request["confirm_password"] = confirmpass
                request["user_uid"] = userUid!!
                changePasswordViewModel.activateAndCreatePassword(request)
            } else {
                CommonUtility.showSnackBar(binding?.parent, Constants.INTERNET_MESSAGE)
            }
        } else if (CommonUtility.isEmpty(newpass) && CommonUtility.isEmpty(confirmpass)) {
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (CommonUtility.isEmpty(newpass)) {
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (newpass.length < 6) {
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field_pass)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (CommonUtility.isEmpty(confirmpass)) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (confirmpass.length < 6) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field_pass)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (!newpass.equals(confirmpass, ignoreCase = false)) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.same_password)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        }
    }

    /**
     * Same first-failure chain as the create path, with the old field checked first. Example: old
     * "secret1", new "abcdef" and confirm "abcdeF" pass every emptiness and length check but fail
     * the final match, so only the confirm field gets same_password.
     */
    private fun validateAndChangePassword() {
        val oldPass = binding?.etOldpass?.editableText.toString()
        val newPass = binding?.etNewPass?.editableText.toString()
        val confPass = binding?.etConfpass?.editableText.toString()

        // The old password must also be at least 6 characters, and new and confirm must match,
        // case-sensitively.
        if (!CommonUtility.isEmpty(oldPass) && oldPass.length >= 6 && !CommonUtility.isEmpty(newPass) && newPass.length >= 6 &&
            !CommonUtility.isEmpty(confPass) && confPass.length >= 6 && newPass.equals(confPass, ignoreCase = false)
        ) {
            binding?.tvErrorOldpass?.visibility = View.INVISIBLE
            binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            binding?.tvErrorNewpass?.visibility = View.INVISIBLE
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            binding?.tvErrorConfpassword?.visibility = View.INVISIBLE
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))

            if (CommonUtility.isNetworkAvailable(mContext)) {
                CommonUtility.showProgressDialog(mContext)
                // Unlike the create request, this map has no uid, onboarding or platform entries.
                val map = makeJsonRequest(oldPass, newPass, confPass)
                changePasswordViewModel.changePassword(map)
            } else {
                CommonUtility.showSnackBar(binding?.parent, Constants.INTERNET_MESSAGE)
            }
        } else if (CommonUtility.isEmpty(oldPass) && CommonUtility.isEmpty(newPass) && CommonUtility.isEmpty(
                confPass
            )
        ) {
            // Flags all three fields only when all three are empty. If any field has text, just
            // the first failing field is flagged.
            binding?.tvErrorOldpass?.visibility = View.VISIBLE
            binding?.tvErrorOldpass?.text = getString(R.string.empty_field)
            binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (CommonUtility.isEmpty(oldPass)) {
            binding?.tvErrorOldpass?.visibility = View.VISIBLE
            binding?.tvErrorOldpass?.text = getString(R.string.empty_field)
            binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (oldPass.length < 6) {
            binding?.tvErrorOldpass?.visibility = View.VISIBLE
            binding?.tvErrorOldpass?.text = getString(R.string.empty_field_pass)
            binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (CommonUtility.isEmpty(newPass)) {
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (newPass.length < 6) {
            binding?.tvErrorNewpass?.visibility = View.VISIBLE
            binding?.tvErrorNewpass?.text = getString(R.string.empty_field_pass)
            binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (CommonUtility.isEmpty(confPass)) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (confPass.length < 6) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field_pass)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (!newPass.equals(confPass, ignoreCase = false)) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.same_password)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        }

    }

    public override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means this subscriber receives events
        // only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(bean: EventBean) {
        CommonUtility.dismissProgressDialog()
        when (bean.getKey()) {
            // Shares its handling with key 113329; the two differ only in the success string shown
            // before finishing.
            1139 -> {
                val mMessage = getString(R.string.change_pass_success)
                showMessageOrRedirect(mMessage)
            }

            1140 -> {
                // The title stays empty unless the tag text equals that exact sentence, ignoring
                // case.
                var mTitle = ""
                if (bean.getTagFragment().equals(
                        "You have used this password with us previously. Please choose a new password",
                        ignoreCase = true
                    )
                ) {
                    mTitle = getString(R.string.incorrect_pass_title)
                }
                // When the response is empty, the tag text becomes the alert title and a fixed
                // details string is the body. Otherwise the response is the body, under mTitle.
                if (bean.getResponse().length == 0) {
                    CommonUtility.showalert(
                        mContext,
                        bean.getTagFragment(),
                        getString(R.string.incorrectpass_details)
                    )
                } else {
                    CommonUtility.showalert(mContext, mTitle, bean.getResponse())
                }
            }

            // Shows the raw response body under the generic error title.
            114320 -> CommonUtility.showalert(
                mContext,
                getString(R.string.error),
                bean.getResponse()
            )
            40101013 -> {
                // Clears stored data, opens the login screen and finishes this one, so pressing
                // back from login does not return here.
                CommonUtility.clearAllData(mContext)
                startActivity(
                    Intent(
                        mContext,
                        LoginHostActivity::class.java
                    )
                )
                finish()
            }


            113329 -> {
                val mMessage = getString(R.string.create_pass_success)
                showMessageOrRedirect(mMessage)
            }
        }
    }

    private fun showMessageOrRedirect(mMessage: String) {
        // The no-argument Handler binds to the looper of the calling thread. So the delayed finish
        // runs on that thread, and the snackbar stays visible for that moment before the screen
        // closes.
        CommonUtility.showSnackBar(binding?.parent, mMessage)

        //finish screen with delay of 400ms
        Handler().postDelayed({ finish() }, 400L)
    }

    /**
     * The old password goes under "password", the same key the create request uses for the new
     * password, so each request depends on the call it is passed to.
     */
    private fun makeJsonRequest(oldPass: String, newPass: String, confPass: String): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        try {

            map["password"] = oldPass
            map["new_password"] = newPass
            map["confirm_password"] = confPass

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * Only afterTextChanged reacts to edits. These two callbacks exist to satisfy the TextWatcher
     * interface.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // Fires on every keystroke in any of the three fields, re-running the live checks for the
        // field that changed.
        val editedString = s.toString()
        // Each field is identified by checking whether the changed Editable is that field's own
        // text instance. Anything that matches neither the old nor the new field is
        // handled as the confirm field.
        when {
            s === binding?.etOldpass?.text -> {
                checkValidate("1", editedString)
            }

            s === binding?.etNewPass?.text -> {
                checkValidate("2", editedString)
            }

            else -> {
                checkValidate("3", editedString)
            }
        }
    }

    /**
     * Applies the same empty, length and match rules as the submit validators, but only to the one
     * field that changed. Type "1" is the old field, "2" is the new field, and any other type is
     * treated as the confirm field.
     */
    private fun checkValidate(type: String, editedString: String) {
        if (type.equals("1", ignoreCase = true)) {
            // A valid old password also hides the new-password error text, but leaves the new
            // field's underline colour as it is.
            if (!CommonUtility.isEmpty(editedString) && editedString.length >= 6) {
                binding?.tvErrorOldpass?.visibility = View.INVISIBLE
                binding?.tvErrorNewpass?.visibility = View.INVISIBLE
                binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            } else if (CommonUtility.isEmpty(editedString)) {
                binding?.tvErrorOldpass?.visibility = View.VISIBLE
                binding?.tvErrorOldpass?.text = getString(R.string.empty_field)
                binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            } else if (editedString.length < 6) {
                binding?.tvErrorOldpass?.visibility = View.VISIBLE
                binding?.tvErrorOldpass?.text = getString(R.string.empty_field_pass)
                binding?.underlineOldpass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            }
        } else if (type.equals("2", ignoreCase = true)) {
            // Editing the new field does not re-check the confirm field. Its match state changes
            // only when confirm is edited or continue is pressed.
            if (!CommonUtility.isEmpty(editedString) && editedString.length >= 6) {
                binding?.tvErrorNewpass?.visibility = View.INVISIBLE
                binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
            } else if (CommonUtility.isEmpty(editedString)) {
                binding?.tvErrorNewpass?.visibility = View.VISIBLE
                binding?.tvErrorNewpass?.text = getString(R.string.empty_field)
                binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            } else if (editedString.length < 6) {
                binding?.tvErrorNewpass?.visibility = View.VISIBLE
                binding?.tvErrorNewpass?.text = getString(R.string.empty_field_pass)
                binding?.underlineNewPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
            }
        } else if (!CommonUtility.isEmpty(editedString) && editedString.length >= 6 && editedString.equals(binding?.etNewPass?.editableText.toString(), ignoreCase = false)) {
            binding?.tvErrorConfpassword?.visibility = View.INVISIBLE
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineSuccess))
        } else if (CommonUtility.isEmpty(editedString)) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (editedString.length < 6) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.empty_field_pass)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        } else if (!editedString.equals(
                binding?.etNewPass?.editableText.toString(),
                ignoreCase = false
            )
        ) {
            binding?.tvErrorConfpassword?.visibility = View.VISIBLE
            binding?.tvErrorConfpassword?.text = getString(R.string.same_password)
            binding?.underlineConfPass?.setBackgroundColor(resources.getColor(R.color.saLineError))
        }

    }

    /**
     * The values the `from` extra is compared against, ignoring case. Only OTP changes behaviour.
     */
    companion object {
        const val DIRECT = "DIRECT"
        const val OTP = "OTP"
    }
}
