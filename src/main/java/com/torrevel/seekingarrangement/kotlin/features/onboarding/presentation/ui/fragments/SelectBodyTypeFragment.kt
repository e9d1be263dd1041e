/*
 * Shows the body type step of onboarding as a vertical list of choices and records the one the
 * user taps. Options come from the activity-scoped OnboardingDataViewModel under the BODY_TYPE
 * key. Any earlier pick comes from OnboardingViewModel, which is shared by the whole flow. A tap
 * stores the choice in that shared map, sends its id to saveProfileData and moves on to the
 * ethnicity step.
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
import androidx.recyclerview.widget.RecyclerView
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
class SelectBodyTypeFragment : Hilt_SelectBodyTypeFragment(), Interaction {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null
    private val viewModelData: OnboardingDataViewModel by activityViewModels()
    /**
     * Activity-scoped, so selections made here survive navigating between onboarding fragments.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private lateinit var adapterChoices: OnboardingChoiceAdapter
    companion object{
        /**
         * One key serves three purposes: the option list lookup, the selection map entry and the
         * profile field name.
         */
        const val BODY_TYPE = "body_type"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setListData, because adapterChoices is lateinit and only assigned in
        // initialize; the reverse order would throw.
        initialize()
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.select_your_body_type)

        onboardingViewModel.updateProgressStep(4)

        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = adapterChoices
        }
    }


    private fun setListData() {
        val choices = viewModelData.getDataList(BODY_TYPE)
        if (choices.isNotEmpty()) {
            // An empty list leaves the adapter unfilled. Passing the stored id lets a revisited
            // step show its previous choice.
            adapterChoices.setData(choices,onboardingViewModel.getSelectedId(BODY_TYPE))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        // Overwrites any earlier choice under the same key.
        onboardingViewModel.mapOfSelectedOptions[BODY_TYPE] = SelectedOption(
            selectOptionsBean.id, selectOptionsBean.value
        )
        // Persist the chosen body type for the current user, then continue to the ethnicity step
        val uid = SAPreferences.readString(requireContext(), "uid")
        // Only the option id is saved to the profile, while the map above also keeps its value.
        onboardingViewModel.saveProfileData(uid, hashMapOf(BODY_TYPE to selectOptionsBean.id))
        findNavController().navigate(R.id.select_body_type_to_ethnicity)
    }
}
