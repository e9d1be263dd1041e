/*
 * Shows the user's email notification preferences as a set of switches and sends each change to
 * SettingsViewModel. On every start, initialize() loads the uid and fonts and requests the
 * settings, and collectUiState() collects notificationSettingsState. Each loaded state is rendered
 * with the switch listeners detached, and they are attached again afterwards. Toggling a switch
 * then builds a one-key request body, sends it with the uid, and restyles that switch's label so
 * switched-on items use the semi-bold font. The unsubscribe-all text clears every switch and sends
 * the view model's own unsubscribe input.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityEmailSettingsBinding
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
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The activity is its own listener for both switch changes and clicks, so each callback picks its
 * action by the view id.
 */
@AndroidEntryPoint
class EmailNotificationSettingsActivity :
    Hilt_EmailNotificationSettingsActivity(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private lateinit var binding : ActivityEmailSettingsBinding
    /**
     * Read in initialize(); every update request carries it, and the switch listeners are attached
     * only after initialize() has run.
     */
    private lateinit var userUID : String
    private lateinit var metaDataModel: MetaDataModel
    /**
     * Both fonts are loaded in initialize(); renderState and onCheckedChanged read them, so they
     * must not run before onStart.
     */
    private lateinit var normalFont: Typeface
    private lateinit var semiBoldFont: Typeface
    private val settingsViewModel by viewModels<SettingsViewModel>()
    /**
     * Replaced, not merged, on each switch change, so it carries only the one setting that just
     * changed.
     */
    private var inputBody = HashMap<String, String>()
    private val trackMixpanelEventsViewModel by viewModels<TrackMixpanelEventsViewModel>()
    /**
     * Kept so collectUiState() can cancel the previous collector, because onStart runs on every
     * return to the foreground and would otherwise start another one.
     */
    private var uiStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back works even before the settings load; listeners() sets it again later, which only
        // replaces this same listener.
        binding.headerLayout.buttonBack.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // initialize() runs before the collector starts because it sets userUID and the fonts that
        // the render and the listeners later use.
        initialize()
        collectUiState()
    }

    private fun collectUiState() {
        uiStateJob?.cancel()
        uiStateJob = lifecycleScope.launch {
            settingsViewModel.notificationSettingsState.collect{
                // An emission whose messageMobile is still null counts as not loaded:
                // return@collect skips only that emission and leaves the shimmer running until a
                // state with it arrives.
                if(it.messageMobile == null) return@collect
                startStopShimmer(false)
                binding.swSendsMessage.setOnCheckedChangeListener(null)
                binding.swFav.setOnCheckedChangeListener(null)
                binding.swContent.setOnCheckedChangeListener(null)
                binding.swNews.setOnCheckedChangeListener(null)
                binding.swEvents.setOnCheckedChangeListener(null)
                binding.swOffersNew.setOnCheckedChangeListener(null)
                binding.swVerification.setOnCheckedChangeListener(null)
                binding.swNewmatches.setOnCheckedChangeListener(null)
                binding.swViews.setOnCheckedChangeListener(null)
                // Switches get their values while the change listeners are detached, and
                // listeners() attaches them after, so no render sends these values back as updates.
                renderState(it)
                listeners()
            }
        }
    }

    private fun initialize() {
        binding.headerLayout.tvTitle.text = getString(R.string.email_notifications)
        userUID = SAPreferences.readString(this, "uid")
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        normalFont = CommonFunctions.normalFont(this)
        semiBoldFont = CommonFunctions.semiBoldFont(this)
        // When offline, only a snackbar is shown: no fetch is requested and the shimmer is not
        // started.
        if(CommonUtility.isNetworkAvailable(this)){
            startStopShimmer(true)
            settingsViewModel.fetchNotificationSettings()
        } else {
            CommonUtility.showSnackBar(binding.root, getString(R.string.check_connection))
        }
        // The page view event reads the uid from preferences again rather than using userUID.
        trackMixpanelEventsViewModel.pageViewEvent("Notifications",SAPreferences.readString(this, "uid"))
    }

    /**
     * Called after every render, so it can run many times; each setter replaces the previous
     * listener rather than adding a second one.
     */
    fun listeners(){
        binding.headerLayout.buttonBack.setOnClickListener(this)
        binding.swSendsMessage.setOnCheckedChangeListener(this)
        binding.swFav.setOnCheckedChangeListener(this)
        binding.swContent.setOnCheckedChangeListener(this)
        binding.swNews.setOnCheckedChangeListener(this)
        binding.swEvents.setOnCheckedChangeListener(this)
        binding.swOffersNew.setOnCheckedChangeListener(this)
        binding.swVerification.setOnCheckedChangeListener(this)
        binding.swNewmatches.setOnCheckedChangeListener(this)
        binding.swViews.setOnCheckedChangeListener(this)
        binding.tvUnsuball.setOnClickListener(this)
    }

    /**
     * Each switch takes its value from one model field, and a null field turns it off; for
     * example, a null messageEmail falls to false, so swSendsMessage is off and tvSendsMessage
     * gets the normal font. The labels follow the same semi-bold-when-on rule that
     * onCheckedChanged applies on a user toggle.
     */
    fun renderState(notificationSettingsModel: NotificationSettingsModel){
        // messages
        binding.swSendsMessage.isChecked = notificationSettingsModel.messageEmail?.convertToBoolean() ?: false
        if( binding.swSendsMessage.isChecked){
            binding.tvSendsMessage.setFont(semiBoldFont)
        } else {
            binding.tvSendsMessage.setFont(normalFont)
        }

        // views
        binding.swViews.isChecked = notificationSettingsModel.profileEmail?.convertToBoolean() ?: false
        if( binding.swViews.isChecked){
            binding.tvViewedMe.setFont(semiBoldFont)
        } else {
            binding.tvViewedMe.setFont(normalFont)
        }

        // favorite
        binding.swFav.isChecked = notificationSettingsModel.favoriteEmail?.convertToBoolean() ?: false
        if( binding.swFav.isChecked){
            binding.tvFavMe.setFont(semiBoldFont)
        } else {
            binding.tvFavMe.setFont(normalFont)
        }

        // offers
        binding.swOffersNew.isChecked = notificationSettingsModel.offersPromotions?.convertToBoolean() ?: false
        if( binding.swOffersNew.isChecked){
            binding.tvOffersSet.setFont(semiBoldFont)
        } else {
            binding.tvOffersSet.setFont(normalFont)
        }

        // new matches
        binding.swNewmatches.isChecked = notificationSettingsModel.newMembersMatches?.convertToBoolean() ?: false
        if( binding.swNewmatches.isChecked){
            binding.tvNewmatches.setFont(semiBoldFont)
        } else {
            binding.tvNewmatches.setFont(normalFont)
        }

        // verification
        binding.swVerification.isChecked = notificationSettingsModel.verificationRequests?.convertToBoolean() ?: false
        if( binding.swVerification.isChecked){
            binding.tvVerifications.setFont(semiBoldFont)
        } else {
            binding.tvVerifications.setFont(normalFont)
        }

        // events
        binding.swEvents.isChecked = notificationSettingsModel.specialEvents?.convertToBoolean() ?: false
        if( binding.swEvents.isChecked){
            binding.tvEvents.setFont(semiBoldFont)
        } else {
            binding.tvEvents.setFont(normalFont)
        }

        // news
        binding.swNews.isChecked = notificationSettingsModel.newsUpdates?.convertToBoolean() ?: false
        if( binding.swNews.isChecked){
            binding.tvNews.setFont(semiBoldFont)
        } else {
            binding.tvNews.setFont(normalFont)
        }

        // content
        binding.swContent.isChecked = notificationSettingsModel.moderateContentEmail?.convertToBoolean() ?: false
        if( binding.swContent.isChecked){
            binding.tvApproved.setFont(semiBoldFont)
        } else {
            binding.tvApproved.setFont(normalFont)
        }
    }

    /**
     * Each case maps one switch id to its server key and turns isChecked into 1 or 0. For example,
     * turning sw_news on builds getInputBody("news_updates", 1) and sets tvNews semi-bold. The
     * request is sent once, after the when.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (compoundButton?.id) {
            R.id.sw_offers_new -> {
                inputBody = CommonFunctions.getInputBody("offers_promotions", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvOffersSet.setFont(semiBoldFont)
                } else {
                    binding.tvOffersSet.setFont(normalFont)
                }
            }
            R.id.sw_events -> {
                inputBody = CommonFunctions.getInputBody("special_events", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvEvents.setFont(semiBoldFont)
                } else {
                    binding.tvEvents.setFont(normalFont)
                }
            }
            R.id.sw_news -> {
                inputBody = CommonFunctions.getInputBody("news_updates", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvNews.setFont(semiBoldFont)
                } else {
                    binding.tvNews.setFont(normalFont)
                }
            }
            R.id.sw_newmatches -> {
                inputBody = CommonFunctions.getInputBody("new_members_matches", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvNewmatches.setFont(semiBoldFont)
                } else {
                    binding.tvNewmatches.setFont(normalFont)
                }
            }
            R.id.sw_verification -> {
                inputBody = CommonFunctions.getInputBody("verification_requests", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvVerifications.setFont(semiBoldFont)
                } else {
                    binding.tvVerifications.setFont(normalFont)
                }
            }
            R.id.sw_content -> {
                inputBody =
                    CommonFunctions.getInputBody("moderate_content_email", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvApproved.setFont(semiBoldFont)
                } else {
                    binding.tvApproved.setFont(normalFont)
                }
            }
            R.id.sw_views -> {
                inputBody = CommonFunctions.getInputBody("profile_email", if (isChecked) 1 else 0)
                if (isChecked) {
                    binding.tvViewedMe.setFont(semiBoldFont)
                } else {
                    binding.tvViewedMe.setFont(normalFont)
                }
            }
            R.id.sw_fav -> {
                inputBody = CommonFunctions.getInputBody("favorite_email", if (isChecked) 1 else 0)

                if (isChecked) {
                    binding.tvFavMe.setFont(semiBoldFont)
                } else {
                    binding.tvFavMe.setFont(normalFont)
                }
            }
            R.id.sw_sends_message -> {
                inputBody = CommonFunctions.getInputBody("message_email", if (isChecked) 1 else 0)

                if (isChecked) {
                    binding.tvSendsMessage.setFont(semiBoldFont)
                } else {
                    binding.tvSendsMessage.setFont(normalFont)
                }
            }
        }
        // The body holds only the key of the switch just changed, paired with the uid set in
        // initialize().
        settingsViewModel.updateNotificationSettings(userUID, inputBody)
    }

    /**
     * Passing true hides the settings container and runs the shimmer in its place. Passing false
     * reverses this, stopping the shimmer and clearing its animation before the container is shown
     * again.
     */
    fun startStopShimmer(show : Boolean){
        if (show){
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
        when(view?.id){
            R.id.button_back -> {
                finish()
            }
            // Unsubscribe-all updates both the switches on screen and the server.
            R.id.tv_unsuball -> {
                // The switches are cleared first, while their listeners are still attached. Each
                // switch that was on therefore goes through onCheckedChanged, gets the normal font
                // and calls updateNotificationSettings with its own 0 value before the
                // unsubscribe-all request below is made.
                turnOff()
                settingsViewModel.updateNotificationSettings(userUID, settingsViewModel.unsubscribeAllInput())
            }
        }
    }

    /**
     * Setting isChecked calls the listener only for switches whose state actually changes, so
     * switches that were already off send nothing.
     */
    private fun turnOff(){
        binding.swSendsMessage.isChecked = false
        binding.swNews.isChecked = false
        binding.swEvents.isChecked = false
        binding.swFav.isChecked = false
        binding.swViews.isChecked = false
        binding.swNewmatches.isChecked = false
        binding.swContent.isChecked = false
        binding.swVerification.isChecked = false
        binding.swOffersNew.isChecked = false
    }
}
