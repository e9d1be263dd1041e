/*
 * Shows three push notification switches (favorites, profile views, messages) whose values are
 * loaded from and saved to the server through SettingsViewModel. On every start the activity reads
 * the uid and fonts, shows a shimmer placeholder, requests the settings when a network is
 * available, and begins collecting the view model's notification state. When a state with a
 * message value arrives, the shimmer gives way to the content and the switches are set. Each later
 * toggle builds a one-key request body, restyles its label and sends an update for the stored uid.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityPushSettingsBinding
import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.common.convertToBoolean
import com.torrevel.seekingarrangement.kotlin.common.gone
import com.torrevel.seekingarrangement.kotlin.common.setFont
import com.torrevel.seekingarrangement.kotlin.common.visible
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation.TrackMixpanelEventsViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models.NotificationSettingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PushNotificationSettingsActivity : Hilt_PushNotificationSettingsActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Assigned in onCreate, before onStart, and read by every other method.
     */
    private lateinit var binding: ActivityPushSettingsBinding
    private val settingsViewModel: SettingsViewModel by viewModels()
    private lateinit var metaDataModel: MetaDataModel
    /**
     * Set in initialize on each start and used by onCheckedChanged, which can only fire after
     * initialize has run.
     */
    private lateinit var userUID: String
    private lateinit var normalFont : Typeface
    private lateinit var semiBoldFont : Typeface
    /**
     * Replaced on every toggle, so it holds only the key of the switch that last changed.
     */
    private var inputBody: HashMap<String, String> = HashMap()
    /**
     * Kept so onStart can cancel the previous collector; otherwise each return to the foreground
     * would add another collector to lifecycleScope.
     */
    private var uiStateJob: Job? = null

    private val trackMixpanelEventsViewModel: TrackMixpanelEventsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        initialize()
        uiStateJob?.cancel()
        uiStateJob = collectUiState()
    }

    /**
     * Returns the launched Job so onStart can store and later cancel it.
     */
    private fun collectUiState() = lifecycleScope.launch {
        settingsViewModel.notificationSettingsState.collect { model ->
            // Settings are only shown once the server response has been received
            if (model.messageMobile != null) {
                startStopShimmer(false)
                // Clearing the listeners here stops each isChecked change in renderState from
                // calling onCheckedChanged.
                binding.swFav.setOnCheckedChangeListener(null)
                binding.swViews.setOnCheckedChangeListener(null)
                binding.swSendsMessage.setOnCheckedChangeListener(null)
                renderState(model)
                // Listeners are detached during renderState and attached after it, so setting
                // isChecked from a server response does not send an update back.
                listeners()
            }
        }
    }

    private fun initialize() {
        binding.headerLayout.tvTitle.text = getString(R.string.push_notifications)
        // initialize runs on every onStart, so these values are read again on each return to the
        // activity.
        userUID = SAPreferences.readString(this, "uid")
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        normalFont = CommonFunctions.normalFont(this)
        semiBoldFont = CommonFunctions.semiBoldFont(this)
        // Without a network no fetch is made and the shimmer is not started; the switches appear
        // only if the state already holds a non-null messageMobile.
        if (CommonUtility.isNetworkAvailable(this)){
            startStopShimmer(true)
            settingsViewModel.fetchNotificationSettings()
        } else {
            CommonUtility.showSnackBar(binding.root, getString(R.string.check_connection))
        }

        // Logged on every start, including returns from the background.
        trackMixpanelEventsViewModel.pageViewEvent(
            "Notifications",
            SAPreferences.readString(this, "uid")
        )
    }

    private fun listeners() {
        binding.headerLayout.buttonBack.setOnClickListener(this)
        binding.swFav.setOnCheckedChangeListener(this)
        binding.swViews.setOnCheckedChangeListener(this)
        binding.swSendsMessage.setOnCheckedChangeListener(this)
    }

    private fun renderState(notificationSettingsModel: NotificationSettingsModel){
        // A missing value is shown as off; the label is bold only when the setting is on.
        val isFav = notificationSettingsModel.favoriteMobile?.convertToBoolean() ?: false
        binding.swFav.isChecked = isFav
        if (isFav) binding.tvFavMe.setFont(semiBoldFont) else binding.tvFavMe.setFont(normalFont)

        val isViews = notificationSettingsModel.profileMobile?.convertToBoolean() ?: false
        binding.swViews.isChecked = isViews
        if (isViews) binding.tvViewedMe.setFont(semiBoldFont) else binding.tvViewedMe.setFont(normalFont)

        val isSendsMessage = notificationSettingsModel.messageMobile?.convertToBoolean() ?: false
        binding.swSendsMessage.isChecked = isSendsMessage
        if (isSendsMessage) binding.tvSendsMessage.setFont(semiBoldFont) else binding.tvSendsMessage.setFont(normalFont)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Only the three switches register this listener, so these branches cover every caller.
        when (compoundButton?.id){
            R.id.sw_fav -> {
                // For example, turning favorites off builds the body from "favorite_mobile" and 0,
                // and the label switches to the normal font.
                inputBody = CommonFunctions.getInputBody("favorite_mobile", if(isChecked) 1 else 0)
                if (isChecked) binding.tvFavMe.setFont(semiBoldFont) else binding.tvFavMe.setFont(normalFont)
            }
            R.id.sw_views -> {
                inputBody = CommonFunctions.getInputBody("profile_mobile", if(isChecked) 1 else 0)
                if (isChecked) binding.tvViewedMe.setFont(semiBoldFont) else binding.tvViewedMe.setFont(normalFont)
            }
            R.id.sw_sends_message -> {
                inputBody = CommonFunctions.getInputBody("message_mobile", if(isChecked) 1 else 0)
                if (isChecked) binding.tvSendsMessage.setFont(semiBoldFont) else binding.tvSendsMessage.setFont(normalFont)
            }
        }
        // One update request is sent for each toggle, with no batching of quick changes.
        settingsViewModel.updateNotificationSettings(userUID, inputBody)
    }

    /**
     * Starting hides the content and runs the shimmer; stopping hides and stops the shimmer,
     * clears its animation and then shows the content.
     */
    private fun startStopShimmer(start: Boolean) {
        if (start) {
            binding.nvContainer.gone()
            binding.shimmerViewContainer.visible()
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.gone()
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.clearAnimation()
            binding.nvContainer.visible()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The back button is wired in listeners(), so it responds only after the first state
            // has been rendered.
            R.id.button_back -> finish()
        }
    }
}
