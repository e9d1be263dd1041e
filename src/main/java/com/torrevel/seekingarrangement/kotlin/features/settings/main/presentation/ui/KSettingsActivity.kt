/*
 * Runs the settings screen: it loads the member's privacy switches through SettingsViewModel,
 * shows them, and sends each change back, and it opens the push and email notification screens.
 * Each time the activity starts, initialize reads the uid and cached metadata and, when online,
 * shows the shimmer and asks for a fetch. collectUiState then renders every loaded state while the
 * screen is started, and onStop cancels it. For each state, the switch listeners are removed
 * before the switches are set and added again afterwards, so setting them from code sends no
 * update. A checked switch sends 0 for its setting and an unchecked one sends 1.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ModSettingsActivityBinding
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

/**
 * Handles clicks on the back button and the two notification rows, and check changes on the six
 * privacy switches.
 */
@AndroidEntryPoint
class KSettingsActivity : Hilt_KSettingsActivity(), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    /**
     * Holds notificationSettingsState, which this screen collects, and receives the fetch and
     * update calls.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val trackMixpanelEventsViewModel: TrackMixpanelEventsViewModel by viewModels()
    /**
     * userUID, metaDataModel and the two fonts are set in initialize. It runs in onStart before
     * collectUiState, because rendering and the premium check read them.
     */
    private lateinit var binding: ModSettingsActivityBinding
    private lateinit var userUID: String
    private lateinit var metaDataModel: MetaDataModel
    private lateinit var normalFont: Typeface
    private lateinit var semiBoldFont: Typeface
    /**
     * Holds the one-key body built for the latest switch change. Starts empty and is replaced, not
     * merged, on every change.
     */
    private var inputBody = HashMap<String, String>()
    /**
     * Handle to the running state collection, so onStop can cancel it.
     */
    private var uiStateJob: Job? = null

    /**
     * Only the back button and notification rows get click listeners here. The switches get theirs
     * in listeners(), after the first loaded state has been drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerLayout.buttonBack.setOnClickListener(this)
        binding.laySectionNot.layPushNot.setOnClickListener(this)
        binding.laySectionNot.layEmailNot.setOnClickListener(this)
    }

    /**
     * Cancelling here stops rendering while the screen is hidden. onStart launches a fresh
     * collection each time.
     */
    override fun onStop() {
        uiStateJob?.cancel()
        super.onStop()
    }

    /**
     * Runs on every start, not only the first, so returning to this screen fetches again when
     * online and logs another page view.
     */
    override fun onStart() {
        super.onStart()
        initialize()
        collectUiState()
    }

    /**
     * Runs inside lifecycleScope. Each emission restyles, hides the shimmer, rebinds the switches
     * and re-arms their listeners.
     */
    private fun collectUiState(){
        uiStateJob = lifecycleScope.launch {
            settingsViewModel.notificationSettingsState.collect {
                it.also {
                    // Skip states that have not been loaded yet
                    if (it.showInFeeds == null)return@collect
                    // Applies premium or standard styling first. renderState then sets each
                    // label's font again from its switch.
                    restrictionsForStandardMember()
                    startStopShimmer(false)
                    // Listeners must be off while renderState sets isChecked. Otherwise each
                    // switch set from code would call onCheckedChanged and send an update request.
                    binding.laySectionTwo.swOnlineStatus.setOnCheckedChangeListener(null)
                    binding.laySectionTwo.swFavSomeone.setOnCheckedChangeListener(null)
                    binding.laySectionTwo.swViewSomeone.setOnCheckedChangeListener(null)
                    binding.laySectionTwo.swJoindate.setOnCheckedChangeListener(null)
                    binding.laySectionTwo.swRecentLogin.setOnCheckedChangeListener(null)
                    binding.laySectionTwo.swExclude.setOnCheckedChangeListener(null)
                    renderState(it)
                    // Listeners are added back only after rendering, so from here on only user
                    // toggles reach onCheckedChanged.
                    listeners()
                }

            }
        }
    }

    private fun initialize() {
        binding.headerLayout.tvTitle.text = getString(R.string.settings)
        // This uid goes with the page view event and every settings update.
        userUID = SAPreferences.readString(this@KSettingsActivity, "uid")
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        normalFont = CommonFunctions.normalFont(this)
        semiBoldFont = CommonFunctions.semiBoldFont(this)

        // When offline, no fetch is made and the shimmer is not started; only a snack bar is
        // shown.
        if (CommonUtility.isNetworkAvailable(this@KSettingsActivity)) {
            startStopShimmer(true)
            settingsViewModel.fetchNotificationSettings()
        } else
            CommonUtility.showSnackBar(binding.root, getString(R.string.check_connection))

        // Logged on every start, online or not.
        trackMixpanelEventsViewModel.pageViewEvent("Settings", userUID)
    }

    /**
     * Points all six switches at onCheckedChanged and sets the click listeners again for the back
     * button and notification rows.
     */
    private fun listeners() {
        binding.headerLayout.buttonBack.setOnClickListener(this)
        binding.laySectionTwo.swOnlineStatus.setOnCheckedChangeListener(this)
        binding.laySectionTwo.swFavSomeone.setOnCheckedChangeListener(this)
        binding.laySectionTwo.swViewSomeone.setOnCheckedChangeListener(this)
        binding.laySectionTwo.swJoindate.setOnCheckedChangeListener(this)
        binding.laySectionTwo.swRecentLogin.setOnCheckedChangeListener(this)
        binding.laySectionTwo.swExclude.setOnCheckedChangeListener(this)
        binding.laySectionNot.layPushNot.setOnClickListener(this)
        binding.laySectionNot.layEmailNot.setOnClickListener(this)
    }

    private fun renderState(notificationSettingsModel: NotificationSettingsModel) {
        // Each switch shows the inverse of its stored value. A null onlineStatus leaves the switch
        // off; otherwise it is on when convertToBoolean returns false. A checked switch gets a
        // semi-bold label and an unchecked one a normal label.
        binding.laySectionTwo.swOnlineStatus.isChecked = (notificationSettingsModel.onlineStatus != null && !notificationSettingsModel.onlineStatus.convertToBoolean())
        if (binding.laySectionTwo.swOnlineStatus.isChecked) {
            binding.laySectionTwo.tvOnlinestatus.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvOnlinestatus.setFont(normalFont)
        }
        // Unlike online status and recent location, this value has no null check before
        // convertToBoolean.
        binding.laySectionTwo.swFavSomeone.isChecked = !notificationSettingsModel.favSomeone.convertToBoolean()
        if (binding.laySectionTwo.swFavSomeone.isChecked) {
            binding.laySectionTwo.tvWhenfavSomeone.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvWhenfavSomeone.setFont(normalFont)
        }
        binding.laySectionTwo.swViewSomeone.isChecked = !notificationSettingsModel.viewSomeone.convertToBoolean()
        if (binding.laySectionTwo.swViewSomeone.isChecked) {
            binding.laySectionTwo.tvViewSomeone.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvViewSomeone.setFont(normalFont)
        }
        binding.laySectionTwo.swJoindate.isChecked = !notificationSettingsModel.joinDate.convertToBoolean()
        if (binding.laySectionTwo.swJoindate.isChecked) {
            binding.laySectionTwo.tvJoindate.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvJoindate.setFont(normalFont)
        }
        binding.laySectionTwo.swRecentLogin.isChecked = (notificationSettingsModel.showRecentLocation != null && !notificationSettingsModel.showRecentLocation.convertToBoolean())
        if (binding.laySectionTwo.swRecentLogin.isChecked) {
            binding.laySectionTwo.tvRecentLogin.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvRecentLogin.setFont(normalFont)
        }
        // showInFeeds is compared as a Boolean here: null or true leaves the switch off, and false
        // turns it on.
        binding.laySectionTwo.swExclude.isChecked = (notificationSettingsModel.showInFeeds != null && !notificationSettingsModel.showInFeeds)
        if (binding.laySectionTwo.swExclude.isChecked) {
            binding.laySectionTwo.tvExclude.setFont(semiBoldFont)
        } else {
            binding.laySectionTwo.tvExclude.setFont(normalFont)
        }
    }

    /**
     * Only is_premium == 1 counts as premium. The exclude switch and its label are not touched in
     * either branch.
     */
    private fun restrictionsForStandardMember() {

        //1: Premium User, 0: Standard
        if (metaDataModel.is_premium == 1) {
            //Make unlockible
            binding.laySectionTwo.ivLockOnlineStatus.gone(true)
            // For premium members the lock icons are hidden and the five gated switches are shown.
            binding.laySectionTwo.ivLockFav.gone(true)
            binding.laySectionTwo.ivLockJoin.gone(true)
            binding.laySectionTwo.ivLockLoginlocation.gone(true)
            binding.laySectionTwo.ivLockView.gone(true)

            //Enabling locked fields
            binding.laySectionTwo.swOnlineStatus.visible(true)
            binding.laySectionTwo.swJoindate.visible(true)
            binding.laySectionTwo.swViewSomeone.visible(true)
            binding.laySectionTwo.swFavSomeone.visible(true)
            binding.laySectionTwo.swRecentLogin.visible(true)

            //change text style
            binding.laySectionTwo.tvOnlinestatus.setTextColor(resources.getColor(R.color.background42))
            binding.laySectionTwo.tvViewSomeone.setTextColor(resources.getColor(R.color.background42))
            binding.laySectionTwo.tvWhenfavSomeone.setTextColor(resources.getColor(R.color.background42))
            binding.laySectionTwo.tvJoindate.setTextColor(resources.getColor(R.color.background42))
            binding.laySectionTwo.tvRecentLogin.setTextColor(resources.getColor(R.color.background42))

            //change font style
            binding.laySectionTwo.tvOnlinestatus.typeface = semiBoldFont
            binding.laySectionTwo.tvViewSomeone.typeface = semiBoldFont
            binding.laySectionTwo.tvWhenfavSomeone.typeface = semiBoldFont
            binding.laySectionTwo.tvJoindate.typeface = semiBoldFont
            binding.laySectionTwo.tvRecentLogin.typeface = semiBoldFont
        }else{
            //change text style
            binding.laySectionTwo.tvOnlinestatus.setTextColor(resources.getColor(R.color.background99))
            binding.laySectionTwo.tvViewSomeone.setTextColor(resources.getColor(R.color.background99))
            binding.laySectionTwo.tvWhenfavSomeone.setTextColor(resources.getColor(R.color.background99))
            binding.laySectionTwo.tvJoindate.setTextColor(resources.getColor(R.color.background99))
            binding.laySectionTwo.tvRecentLogin.setTextColor(resources.getColor(R.color.background99))

            //change font style
            binding.laySectionTwo.tvOnlinestatus.typeface = normalFont
            binding.laySectionTwo.tvViewSomeone.typeface = normalFont
            binding.laySectionTwo.tvWhenfavSomeone.typeface = normalFont
            binding.laySectionTwo.tvJoindate.typeface = normalFont
            binding.laySectionTwo.tvRecentLogin.typeface = normalFont
        }
    }

    /**
     * Maps the switch id to its server key, with 0 when checked and 1 when unchecked. For example,
     * turning sw_exclude off builds setting_hide_profile = 1. The label font follows the new
     * state, as in renderState.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        when (compoundButton?.id) {
            R.id.sw_online_status -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_activity_online_status", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvOnlinestatus.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvOnlinestatus.setFont(normalFont)
                }
            }
            R.id.sw_fav_someone -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_activity_favorite", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvWhenfavSomeone.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvWhenfavSomeone.setFont(normalFont)
                }
            }
            R.id.sw_view_someone -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_activity_view", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvViewSomeone.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvViewSomeone.setFont(normalFont)
                }
            }
            R.id.sw_joindate -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_registration_date", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvJoindate.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvJoindate.setFont(normalFont)
                }
            }
            R.id.sw_recent_login -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_recent_location", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvRecentLogin.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvRecentLogin.setFont(normalFont)
                }
            }
            R.id.sw_exclude -> {
                inputBody = CommonFunctions.getInputBody("setting_hide_profile", if (checked) 0 else 1)
                if (checked) {
                    binding.laySectionTwo.tvExclude.setFont(semiBoldFont)
                } else {
                    binding.laySectionTwo.tvExclude.setFont(normalFont)
                }
            }

        }
        // Sent after the when with whatever inputBody holds, one key per call. An id that matches
        // no branch sends the previous body again.
        settingsViewModel.updateActivitySettings(userUID, inputBody)
    }

    /**
     * true hides the content and runs the shimmer. false stops and hides the shimmer, then shows
     * the content.
     */
    private fun startStopShimmer(show: Boolean) {
        if (show) {
            binding.nvChildcontainer.gone()
            binding.shimmerViewContainer.visible()
            binding.shimmerViewContainer.startShimmer()

        } else {
            binding.shimmerViewContainer.gone()
            binding.shimmerViewContainer.stopShimmer()
            binding.shimmerViewContainer.clearAnimation()
            binding.nvChildcontainer.visible()

        }
    }

    /**
     * Back closes this screen. The two notification rows each open their own activity on top of
     * it.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button_back -> finish()
            R.id.lay_push_not ->{
                startActivity(Intent(this,PushNotificationSettingsActivity::class.java))
            }
            R.id.lay_email_not ->{
                startActivity(Intent(this,EmailNotificationSettingsActivity::class.java))
            }
        }
    }
}
