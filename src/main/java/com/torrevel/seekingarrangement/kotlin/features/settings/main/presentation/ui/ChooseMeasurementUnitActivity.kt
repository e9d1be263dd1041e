/*
 * Shows two switches for choosing a metric or imperial measurement unit and saves the user's
 * choice. On create, it asks SettingsViewModel to load the settings and collects its state. The
 * first usable state hides the shimmer, checks the switch that matches the stored unit, and only
 * then attaches listeners. A toggle keeps the two switches exclusive and, when a network is
 * available, sends the new unit code through UpdateMeasurementUnitViewModel.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ActivityChooseUnitSettingsBinding
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models.NotificationSettingsModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.SettingsViewModel
import com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels.UpdateMeasurementUnitViewModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.views.activities.BaseActivity
import kotlinx.coroutines.launch

class ChooseMeasurementUnitActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private var _binding: ActivityChooseUnitSettingsBinding? = null
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val viewModel : UpdateMeasurementUnitViewModel by viewModels()

    /**
     * Set in init and used as the context for the network check and for reading the stored uid.
     */
    private var mContext : Context?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChooseUnitSettingsBinding.inflate(layoutInflater)
        setContentView(_binding?.root)
        init()
    }

    private fun init() {
        mContext = this
        fetchUnitSettings()
        // The fetch is requested before collection starts, and the state is collected in
        // lifecycleScope so collection ends when the activity is destroyed.
        collectUiState()
    }

    private fun fetchUnitSettings() {
        settingsViewModel.fetchNotificationSettings()
    }

    private fun collectUiState() {
        lifecycleScope.launch {
            settingsViewModel.notificationSettingsState.collect {
                it.let {
                    // States with a null messageMobile are treated as not yet loaded and are
                    // skipped, so the shimmer stays up and the switches stay untouched.
                    if (it.messageMobile == null) {
                        return@let
                    }
                    startStopShimmer(false)
                    renderState(it)
                    // Listeners are attached after renderState so that checking the stored unit on
                    // the first load does not send an update back.
                    setOnClicks()
                }
            }
        }
    }
    /**
     * Unit code 1 checks the metric switch; any other value, including 2, checks the imperial
     * switch.
     */
    fun renderState(model: NotificationSettingsModel){
        if (model.unitMeasurement == 1){
            _binding?.swMetric?.isChecked = true
        }else{
         _binding?.swImperial?.isChecked = true
        }
    }

    fun startStopShimmer(show: Boolean){
        if (show){
            _binding?.shimmerViewContainer?.visibility = View.VISIBLE
            _binding?.shimmerViewContainer?.startShimmer()
            _binding?.layUnitchoose?.visibility= View.GONE
        }else{
            _binding?.shimmerViewContainer?.visibility = View.GONE
            _binding?.shimmerViewContainer?.stopShimmer()
            _binding?.shimmerViewContainer?.clearAnimation()
            _binding?.layUnitchoose?.visibility = View.VISIBLE
        }
    }
    fun setOnClicks(){
        _binding?.imageButtonBack?.setOnClickListener(this)
        _binding?.swMetric?.setOnCheckedChangeListener(this)
        _binding?.swImperial?.setOnCheckedChangeListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.image_button_back ->{
                finish()
            }
        }
    }

    /**
     * Unchecking one switch checks the other. For example, unchecking metric sets imperial on,
     * which fires this listener with sw_imperial true; that sends unit 2 and sets metric false,
     * which is already false, so no further event follows.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(buttonView.id){
            R.id.sw_metric ->{
                if (isChecked){
                    _binding?.swImperial?.isChecked = false
                    updateNotSettings(1)
                }else{
                    _binding?.swImperial?.isChecked = true
                }
            }
            R.id.sw_imperial ->{
                if (isChecked){
                    updateNotSettings(2)
                    _binding?.swMetric?.isChecked =false
                }else{
                    _binding?.swMetric?.isChecked = true

                }
            }
        }
    }

    /**
     * Without a network, only a snackbar is shown and no request is made, so the switches keep the
     * new selection.
     */
    private fun updateNotSettings(value : Int){
        if (CommonUtility.isNetworkAvailable(mContext)){
            // The user id is read from preferences under the key "uid" and passed with the request
            // body.
            val uid =  SAPreferences.readString(mContext, "uid")
            viewModel.updateMeasurementUnit(uid,returnInputBody(value))
        }else{
            CommonUtility.showSnackBar(_binding?.root, Constants.INTERNET_MESSAGE)
        }
    }
    /**
     * Builds the request body, for example {"preferred_unit": "2"} for imperial.
     */
    private fun returnInputBody(value : Int): HashMap<String, String> {

        var map = HashMap<String, String>()
        try {
            map["preferred_unit"] = "$value"


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return map
    }




}
