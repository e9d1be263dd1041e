/*
 * Runs the onboarding step where the user picks a height from a scrolling picker. The picker's
 * options come from HeightOptionsViewModel in the unit named by the cached metadata, and the unit
 * toggle rebuilds them in metric or imperial. Every selection is stored as an index in an
 * activity-scoped view model. On confirm, that index is turned into a height id, which is recorded
 * and saved through OnboardingViewModel before navigating to the body type step. Analytics events
 * are sent through the host activity on view, select and confirm paths.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.SelectHeightFragmentBinding
import com.torrevel.seekingarrangement.kotlin.customviews.customtoggleswitch.BaseToggleSwitch
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.HeightOptionsViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.repositories.ModelManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectHeightFragment : Hilt_SelectHeightFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: SelectHeightFragmentBinding? = null

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Activity-scoped, so selectedPosition outlives this fragment's view and restores the picker
     * when the user comes back to this step.
     */
    private val heightOptionsViewModel: HeightOptionsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SelectHeightFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        setUpPicker()
        callVysionEvent("onboarding-height","height","view")

    }

    private fun setUpPicker() {
        // This listener is the only place here that updates selectedPosition, and the confirm
        // button reads that value.
        binding?.itemPickerView?.picker?.setOnValueSelectedListener { _, position ->
            heightOptionsViewModel.selectedPosition = position
            callVysionEvent("onboarding-height-select","height","select")
        }

        // This unit only sets the first adapter; any later toggle change replaces it with a fixed
        // "metric" or "imperial".
        val unit_measurement = ModelManager.getInstance().cacheManager.metaDataModel.unit_measurement

        setPickerAdapter(unit_measurement)

        // Toggle position 0 is metric, any other position is imperial
        binding?.switchUnits?.setOnToggleSwitchChangeListener(object : BaseToggleSwitch.OnToggleSwitchChangeListener{
            override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
                if(position==0){
                    setPickerAdapter("metric")
                }else{
                    setPickerAdapter("imperial")
                }
            }

        })
    }

    /**
     * Builds a fresh adapter on each call and scrolls it to the stored index rather than a stored
     * height. If index 12 was selected in metric, switching to imperial shows imperial entry 12.
     * Any exception while loading disables confirm, so no id lookup runs against an empty picker.
     */
    private fun setPickerAdapter(unit:String) {
        try {
            val adapter = PickerAdapter().also {
                it.setValues(
                    heightOptionsViewModel.getHeightData(
                        unit,
                        getString(R.string.cm)
                    )
                )
            }
            binding?.itemPickerView?.picker?.setAdapter(adapter)
            binding?.itemPickerView?.picker?.scrollToIndex(heightOptionsViewModel.selectedPosition)
            binding?.confirmHeight?.isEnabled = true
        }catch (ex:Exception){
            Log.e("SelectHeightFragment", "Unable to load height options", ex)
            binding?.confirmHeight?.isEnabled = false
        }
    }

    private fun initialize() {
        binding?.confirmHeight?.setOnClickListener(this)
        onboardingViewModel.updateProgressStep(3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirmHeight -> {
                val userUid = SAPreferences.readString(requireContext(), "uid")
                // If the picker was never moved, this uses whatever selectedPosition already held,
                // either the view model's default or a value restored from an earlier visit.
                val idOfSelectedHeight = heightOptionsViewModel.getIdOfSelectedHeight(heightOptionsViewModel.selectedPosition)
                onboardingViewModel.mapOfSelectedOptions[HEIGHT] = SelectedOption(idOfSelectedHeight,heightOptionsViewModel.selectedPosition.toString())
                onboardingViewModel.saveProfileData(
                    userUid = userUid,
                    body = hashMapOf(
                        HEIGHT to idOfSelectedHeight
                    )
                )
                // Replaces the entry written above with one built from the id alone, after the
                // save call has been made.
                onboardingViewModel.mapOfSelectedOptions[HEIGHT] = SelectedOption(selectedId = idOfSelectedHeight)
                // Navigation follows the save call directly, without waiting for any result from
                // it.
                findNavController().navigate(R.id.select_height_to_body_type)
            }
        }
    }
    /**
     * Casts the activity without a check, so hosting this fragment outside OnboardingHostActivity
     * throws here, first reached from onViewCreated.
     */
    private fun callVysionEvent(eventName:String, component:String, action:String){
        (activity as OnboardingHostActivity).logVysionEvent(eventName,component,"Onboarding",action,"height")
    }


    companion object {
        /**
         * Used both as the key in mapOfSelectedOptions and as the field name in the saved profile
         * body.
         */
        const val HEIGHT = "height"
    }

}
