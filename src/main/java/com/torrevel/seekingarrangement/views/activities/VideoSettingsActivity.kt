/*
 * Shows and edits three video chat settings that are stored as integer flags: block incoming
 * video, only allow callers the user has conversed with, and ringtone sound. Each time the
 * activity starts it reads the user id, shows a shimmer placeholder, and asks SettingsViewModel to
 * fetch the settings. It collects the view model's state and renders each usable state into the
 * switches. Toggling a switch sends a single-key update for that setting through the same view
 * model. Collection starts in onStart and is cancelled in onStop, so state only reaches the views
 * while the activity is visible.
 */
package com.torrevel.seekingarrangement.views.activities

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityVideoSettingsBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.setFont
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models.NotificationSettingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own listener for all three switches and for the header back button, so
 * onCheckedChanged and onClick tell the views apart by id or not at all.
 */
@AndroidEntryPoint
class VideoSettingsActivity : Hilt_VideoSettingsActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Null until onCreate inflates the layout, so each view access goes through a safe call.
     */
    private var _binding: ActivityVideoSettingsBinding? = null

    private lateinit var userUID: String
    /**
     * Replaced on every toggle by the request body for the switch that changed, then passed to the
     * update call.
     */
    private var inputBody: HashMap<String, String> = HashMap()
    private lateinit var mContext: Context

    private lateinit var normalFont: Typeface
    private lateinit var semiBoldFont: Typeface
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Kept so onStop can cancel the collector started in onStart, which stops renders while the
     * activity is not visible.
     */
    private var uiStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityVideoSettingsBinding.inflate(this.layoutInflater)
        setContentView(_binding?.root)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not just once, so the settings are fetched again each time the
        // screen comes back to the foreground.
        init()
        collectUiState()
        CommonUtility.addFirebaseAnalytics(this, "Settings Video Chat")
    }

    private fun init() {
        mContext = this

        // The stored uid becomes the user id in every update request sent from onCheckedChanged.
        userUID = SAPreferences.readString(
            mContext,
            "uid"
        )

        _binding?.headerLayout?.tvTitle?.text = getString(R.string.video_permission)

        normalFont = CommonFunctions.normalFont(mContext)
        semiBoldFont = CommonFunctions.semiBoldFont(mContext)
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.add(this)

        // When offline, no fetch is made and only a snackbar appears, so no state arrives to hide
        // the shimmer or attach the switch listeners.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            startStopShimmer(true)

            settingsViewModel.fetchNotificationSettings()
        } else {
            CommonUtility.showSnackBar(
                _binding?.root,
                getString(R.string.check_connection)
            )
        }

        logVysionEvent("settings-photoAndVideoPermissions","","Settings","view","Photo and Video Permissions")
    }

    private fun collectUiState() {
        uiStateJob = lifecycleScope.launch {

            settingsViewModel.notificationSettingsState.collect {
                // States without a mobile message are not rendered
                if (it.messageMobile == null)
                    return@collect

                // Listeners are detached before each render and attached after it, so setting isChecked in
                // renderState does not post the loaded values back as updates.
                _binding?.swBlockVideo?.setOnCheckedChangeListener(null)
                _binding?.swOnlywithConversed?.setOnCheckedChangeListener(null)
                _binding?.swRingtone?.setOnCheckedChangeListener(null)
                startStopShimmer(false)
                renderState(it)
                // Listeners are attached only after the first rendered state, so the switches
                // cannot send updates before the loaded values are on screen.
                onClicks()
            }
        }
    }

    /**
     * A flag counts as on only when it equals 1, so 0 or any other value clears the switch. Each
     * label is semibold when its switch is on and normal when it is off, matching the styling
     * applied in onCheckedChanged.
     */
    private fun renderState(data: NotificationSettingsModel) {
        val checkBlockVideo = data.videochatBlock == 1
        _binding?.swBlockVideo?.isChecked = checkBlockVideo
        if (checkBlockVideo) {
            _binding?.tvBlockIncoming?.setFont(
                semiBoldFont
            )
        } else {
            _binding?.tvBlockIncoming?.setFont(
                normalFont
            )
        }

        val videochatConversed = data.videochatConversed == 1
        _binding?.swOnlywithConversed?.isChecked = videochatConversed
        if (videochatConversed) {
            _binding?.tvOnlyreceiveConversed?.setFont(
                semiBoldFont
            )
        } else {
            _binding?.tvOnlyreceiveConversed?.setFont(
                normalFont
            )
        }

        val checkRingtone = data.videochatSound == 1
        _binding?.swRingtone?.isChecked = checkRingtone
        if (checkRingtone) {
            _binding?.tvRingtone?.setFont(semiBoldFont)
        } else {
            _binding?.tvRingtone?.setFont(normalFont)
        }
    }

    /**
     * Swaps the shimmer placeholder and the settings container (nvContainer) so that only one of
     * them is visible at a time.
     */
    private fun startStopShimmer(start: Boolean) {
        if (start) {
            _binding?.shimmerViewContainer?.visibility = View.VISIBLE
            _binding?.shimmerViewContainer?.startShimmer()
            _binding?.nvContainer?.visibility = View.GONE
        } else {
            _binding?.shimmerViewContainer?.visibility = View.GONE
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.clearAnimation()
            _binding?.nvContainer?.visibility = View.VISIBLE
        }
    }

    private fun onClicks() {
        _binding?.swBlockVideo?.setOnCheckedChangeListener(this)
        _binding?.swOnlywithConversed?.setOnCheckedChangeListener(this)
        _binding?.swRingtone?.setOnCheckedChangeListener(this)
        _binding?.headerLayout?.buttonBack?.setOnClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        uiStateJob?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        ModelManager.getInstance().getCacheManager().activitiesArrayWhileBrowseMember.remove(this)
        super.onDestroy()
    }

    /**
     * Runs only for user toggles, because collectUiState removes these listeners while it renders.
     * For example, switching ringtone off builds the body from "videochat_sound" and 0, sets the
     * ringtone label to the normal font, and sends the body with userUID.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.sw_block_video -> {
                inputBody = CommonFunctions.getInputBody("videochat_block", if (isChecked) 1 else 0)
                if (isChecked) {
                    _binding?.tvBlockIncoming?.setFont(
                        semiBoldFont
                    )
                } else {
                    _binding?.tvBlockIncoming?.setFont(
                        normalFont
                    )
                }
            }
            R.id.sw_onlywith_conversed -> {
                inputBody = CommonFunctions.getInputBody("videochat_conversed", if (isChecked) 1 else 0)
                if (isChecked) {
                    _binding?.tvOnlyreceiveConversed?.setFont(semiBoldFont)

                } else {
                    _binding?.tvOnlyreceiveConversed?.setFont(normalFont)

                }
            }
            R.id.sw_ringtone -> {
                inputBody = CommonFunctions.getInputBody("videochat_sound", if (isChecked) 1 else 0)
                if (isChecked) {
                    _binding?.tvRingtone?.setFont(semiBoldFont)
                } else {
                    _binding?.tvRingtone?.setFont(normalFont)
                }
            }
        }
        settingsViewModel.updateNotificationSettings(userUID, inputBody)
    }

    /**
     * The back button is the only view given this click listener, so any click closes the screen.
     */
    override fun onClick(v: View) {
        finish()
    }

    /**
     * The parameters are passed on in a different order than they arrive: page, action, component,
     * extraInfo. In the init call, page is "Settings", action is "view" and component is empty.
     */
    private fun logVysionEvent(eventName: String, component: String, page: String, action: String, extraInfo: String){
        val vysionSessionId = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(this, eventName, vysionSessionId, page, action, component, extraInfo)
    }
}
