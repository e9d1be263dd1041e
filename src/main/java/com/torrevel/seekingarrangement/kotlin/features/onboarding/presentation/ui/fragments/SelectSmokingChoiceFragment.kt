/*
 * Onboarding screen that asks whether the user smokes. It fills a list with smoking options from
 * the shared data view model and preselects any earlier answer. Picking an option records it in
 * the onboarding view model, saves it to the profile under the stored uid, then moves to the
 * drinking step. Both view models are activity-scoped, so answers stay shared across the
 * onboarding fragments.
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
class SelectSmokingChoiceFragment : Hilt_SelectSmokingChoiceFragment(), Interaction {

    companion object {
        /**
         * One key for the option list lookup, the selection map and the saved profile field, so
         * all three stay in step.
         */
        const val SMOKING = "smoking"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * after it is destroyed; this is why every access uses safe calls.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val viewModelData: OnboardingDataViewModel by activityViewModels()
    /**
     * Created in initialize(); setListData() reads it, so it must not run first.
     */
    private lateinit var adapterChoices: OnboardingChoiceAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // Order matters: setListData() uses the adapter that initialize() builds.
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.do_you_smoke)

        // update progress staus
        onboardingViewModel.updateProgressStep(9)

        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterChoices
        }

    }

    private fun setListData() {
        val dataList = viewModelData.getDataList(SMOKING)
        // With an empty list the adapter gets no data, and no earlier selection is applied.
        if (dataList.isNotEmpty()){
            adapterChoices.setData(dataList, onboardingViewModel.getSelectedId(SMOKING))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        // Replaces any earlier smoking answer, so choosing again after going back overwrites it.
        onboardingViewModel.mapOfSelectedOptions[SMOKING] = SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        val uid = SAPreferences.readString(requireContext(), "uid")
        // save progress
        onboardingViewModel.saveProfileData(uid, hashMapOf(SMOKING to selectOptionsBean.id ))

        // Runs on every click, so each selection leads straight to the drinking screen.
        findNavController().navigate(R.id.select_smoking_to_drinking)
    }
}
