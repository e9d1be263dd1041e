/*
 * Shows the onboarding step where the user picks an ethnicity from a vertical list, with any
 * earlier choice marked. A tap records the choice, sends it to profile saving and moves on to the
 * education step. Two view models are scoped to the activity and shared with the other onboarding
 * screens: one supplies option lists by key, the other holds selections and the progress step. The
 * view binding exists only from onCreateView to onDestroyView.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.OnboardingListStyleOptionsFragmentBinding
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.Interaction
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.OnboardingChoiceAdapter
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingDataViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectEthnicityFragment : Hilt_SelectEthnicityFragment(), Interaction {

    /**
     * Scoped to the activity, so selections made here stay visible to later onboarding fragments.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val viewModelData by activityViewModels<OnboardingDataViewModel>()
    /**
     * Nullable so it can be cleared in onDestroyView while the fragment itself lives on.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null
    /**
     * Assigned in initialize; setListData reads it, so it must run after initialize or it throws.
     */
    private lateinit var adapterChoices: OnboardingChoiceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding =
            OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.select_your_ethnicity)
        // Sets the shared progress indicator to step 5.
        onboardingViewModel.updateProgressStep(5)
        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterChoices
        }
    }

    private fun setListData() {
        val ethnicityList = viewModelData.getDataList(ETHNICITY)

        // On an empty list the adapter is left without data or a preselection.
        if (ethnicityList.isNotEmpty()) {
            adapterChoices.setData(ethnicityList, onboardingViewModel.getSelectedId(ETHNICITY))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ETHNICITY = "ethnicity"
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        // Keyed by ETHNICITY, so tapping again replaces the earlier choice.
        onboardingViewModel.mapOfSelectedOptions[ETHNICITY] = SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        val userUid: String = SAPreferences.readString(requireContext(), "uid")

        // Only the option id is saved to the profile, not its display value.
        onboardingViewModel.saveProfileData(userUid, hashMapOf(ETHNICITY to selectOptionsBean.id))
        findNavController().navigate(R.id.select_ethnicity_to_education)
    }
}
