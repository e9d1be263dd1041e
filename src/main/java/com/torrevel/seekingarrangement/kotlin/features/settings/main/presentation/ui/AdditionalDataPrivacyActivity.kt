/*
 * Lets the signed-in user ask for a copy of their account data, open the download link once it is
 * ready, or delete the account after a password check. onCreate inflates the binding, init picks
 * which of three panels to show from a cached metadata flag, and collectUiState starts one
 * collector per view model flow. Button clicks go through requestInfoData, which routes by a mode
 * string to a view model call, and the results come back through those flows. Deleting takes two
 * steps: a password verify, then a confirmation popup that sends the delete request; on success
 * local data is cleared and the app restarts at the login host.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.AdditionalDataOptionsBinding
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.GetDownloadLinkState
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.PrivacyDataOptionsViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.RequestPrivacyState
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.ConfigFile
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.views.activities.BaseActivity
import com.torrevel.seekingarrangement.views.activities.SAMainActivity
import java.util.HashMap
import kotlinx.coroutines.launch

class AdditionalDataPrivacyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before anything else runs; every later view access still goes through safe
     * calls, so a null binding just skips the update.
     */
    var _binding: AdditionalDataOptionsBinding? = null
    lateinit var mContext: Context
    private var metaDataModel: MetaDataModel? = null
    private var settingsAccountManager: SettingsAccountManager? = null
    /**
     * Holds the cleaned download link; it stays empty until a GetDownloadLinkState.Success
     * arrives.
     */
    var url: String = ""

    private val viewModel: PrivacyDataOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AdditionalDataOptionsBinding.inflate(layoutInflater)
        setContentView(_binding?.root)
        mContext = this
        // init runs before the collectors start, so the download request from init can be issued
        // before its flow is being collected.
        init()
        collectUiState()
    }

    /**
     * Since collect suspends until its flow ends, each flow gets its own launch so that one
     * collector never holds back the next.
     */
    private fun collectUiState() {
        lifecycleScope.launch {
            viewModel.requestPrivacyDataInfo.collect { state ->
                when (state) {
                    is RequestPrivacyState.Success -> {
                        // The progress dialog shown in requestInfoData is dismissed on both
                        // success and error, since this collector is its only place to close.
                        CommonUtility.dismissProgressDialog()
                        infoRequestState(true)
                    }

                    is RequestPrivacyState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        infoRequestState(false)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getDownloadLink.collect { state ->
                when (state) {
                    is GetDownloadLinkState.Success -> {
                        // The link arrives with escaping backslashes
                        url = state.link.replace("\\","")
                    }

                    is GetDownloadLinkState.Error -> {
                        // This overwrites the server address that init put in tvLink; url stays
                        // empty, so the download button then does nothing.
                        _binding?.tvLink?.text = "Unable to fetch data, Please try again!"
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Result of the password check before deletion: success opens the confirmation popup,
            // an error shows the returned message under the delete field.
            viewModel.verifyPrivacyDataInfo.collect { state ->
                when (state) {
                    is RequestPrivacyState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        showDeletePopup()
                    }

                    is RequestPrivacyState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        _binding?.tvErrorDel?.visibility = View.VISIBLE
                        _binding?.tvErrorDel?.text = state.errorMessage
                    }
                    else -> {}
                }
            }
        }

        // ---------- Delete Data Privacy ----------
        lifecycleScope.launch {
            viewModel.deleteInfoState.collect { state ->
                when (state) {
                    is RequestPrivacyState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        // Local data is cleared before the login screen starts, and finishAffinity
                        // closes every activity in the task so Back cannot return to a deleted
                        // account.
                        CommonUtility.clearAllData(mContext)
                        val intent = Intent(mContext, LoginHostActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }

                    is RequestPrivacyState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        // The view model's message is not shown here; the user only sees a generic
                        // retry prompt.
                        CommonUtility.showSnackBar(_binding?.parent, "Error occurred, Try again!")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A flag of 1 shows the after-request panel; 2 shows the download panel and fetches the link;
     * any other value or a null model leaves the layout's default visibility.
     */
    private fun init() {
        settingsAccountManager = ModelManager.getInstance().settingsAccountManager
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        if (metaDataModel != null) {
            val i = metaDataModel?.is_gdpr_request_info
            if (i == 1) {
                _binding?.layAfterInfoReq?.visibility = View.VISIBLE
                _binding?.layDownloadInfoReq?.visibility = View.GONE
                _binding?.layInitialInfoReq?.visibility = View.GONE
            } else if (i == 2) {
                _binding?.layAfterInfoReq?.visibility = View.GONE
                _binding?.layDownloadInfoReq?.visibility = View.VISIBLE
                _binding?.layInitialInfoReq?.visibility = View.GONE
                // This text is only shown to the user; the button opens the separately fetched url
                // instead.
                _binding?.tvLink?.text = ConfigFile.getInstance().serverUrl+"data-privacy/download"
                callDownloadAPI()
            }
        }
        setOnClicks()
    }

    /**
     * Builds a relative path from the stored uid, e.g. uid "42" gives
     * "users/42/data-privacy/download". When offline only a snackbar shows, so url stays empty.
     */
    private fun callDownloadAPI() {
        if (CommonUtility.isNetworkAvailable(mContext)) {
            val url =
                "users/" + SAPreferences.readString(mContext, "uid") + "/data-privacy/download"
            viewModel.getDownloadLink(url)
        } else {
            CommonUtility.showSnackBar(_binding?.parent, Constants.INTERNET_MESSAGE)
        }
    }


    private fun setOnClicks() {
        _binding?.btGogome?.setOnClickListener(this)
        _binding?.btReqinfo?.setOnClickListener(this)
        _binding?.btDeleteinfo?.setOnClickListener(this)
        _binding?.btDowloaddata?.setOnClickListener(this)
        _binding?.imageButtonBack?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_deleteinfo -> {
                val password: String = _binding?.etPasswordDel?.editableText.toString()
                // An empty password shows the error text and sends no request; otherwise the error
                // is hidden before the verify result arrives.
                if (!password.isEmpty()) {
                    requestInfoData(password, "verify")
                    _binding?.tvErrorDel?.visibility = View.GONE
                } else {
                    _binding?.tvErrorDel?.visibility = View.VISIBLE
                }
            }

            // Before the link arrives, url is "" and nothing is opened.
            R.id.bt_dowloaddata -> if (url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            R.id.bt_gogome -> {
                val intent = Intent(this, SAMainActivity::class.java)
                intent.putExtra("toWhich", "seeking")
                startActivity(intent)
                // Clearing the task means this screen is not left under the main screen.
                finishAffinity()
            }

            R.id.bt_reqinfo -> {
                val password: String = _binding?.etPasswordInfo?.editableText.toString()
                if (!password.isEmpty()) {
                    // The "info" mode has no branch of its own in requestInfoData and falls into
                    // its else branch.
                    requestInfoData(password, "info")
                    _binding?.tvErrorReinfo?.visibility = View.GONE
                } else {
                    _binding?.tvErrorReinfo?.visibility = View.VISIBLE
                }
            }

            R.id.image_button_back -> finish()
        }
    }

    /**
     * Failure leaves the panels as they are and always shows the incorrect-password string,
     * whatever error came back.
     */
    private fun infoRequestState(isSuccess: Boolean) {
        if (isSuccess) {
            _binding?.layAfterInfoReq?.visibility = View.VISIBLE
            _binding?.layInitialInfoReq?.visibility = View.GONE
            _binding?.layDownloadInfoReq?.visibility = View.GONE
        } else {
            _binding?.tvErrorReinfo?.visibility = View.VISIBLE
            _binding?.tvErrorReinfo?.text = getString(R.string.incorrect_pass)
        }
    }

    private fun showDeletePopup() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Being cancelable, the popup can be dismissed by Back or an outside tap without deleting
        // anything.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.data_privacy_delete_popup)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnCont = dialog.findViewById<LinearLayout>(R.id.lay_cont)
        val btnCancel = dialog.findViewById<LinearLayout>(R.id.lay_never)
        btnCont.setOnClickListener { v: View? ->
            dialog.dismiss()
            // The password was already checked by the verify step, so delete is sent with an empty
            // password, and proceedDelete ignores the map anyway.
            requestInfoData("", "delete")
        }
        btnCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Modes are compared ignoring case, and any mode other than verify or delete goes to
     * requestPrivacyDataInfo. The progress dialog opens only when online and is closed by the
     * matching collector.
     */
    private fun requestInfoData(password: String, mode: String) {
        val map: HashMap<String, String> = HashMap()
        map["password"] = password
        if (CommonUtility.isNetworkAvailable(mContext)) {
            CommonUtility.showProgressDialog(mContext)

            // The uid is read from preferences on every call rather than cached in a field.
            val uid = SAPreferences.readString(mContext, "uid")
            
            when {
                mode.equals("verify", ignoreCase = true) -> {
                    viewModel.verifyBeforeDeleteDataPrivacy(uid, map)
                }
                mode.equals("delete", ignoreCase = true) -> {
                    viewModel.proceedDelete(uid)
                }
                else -> {
                    viewModel.requestPrivacyDataInfo(uid, map)
                }
            }
        } else {
            CommonUtility.showSnackBar(_binding?.parent, Constants.INTERNET_MESSAGE)
        }
    }
}
