/*
 * Shows net worth choices as a two-column grid during onboarding and records the user's pick.
 * Options come from the activity-scoped AnnualIncomeAndNetWorthViewModel, and the adapter
 * highlights whatever id OnboardingViewModel already holds for NET_WORTH. A click stores the
 * choice in both view models, sends it to profile saving with the stored uid, and navigates to the
 * annual income screen. Because both view models are scoped to the activity, a selection made here
 * is still there when the user comes back.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.OnboardingListStyleOptionsFragmentBinding
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.Interaction
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.OnboardingChoiceAdapter
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectNetWorthFragment : Hilt_SelectNetWorthFragment(), Interaction {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * does nothing once the view is gone.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Assigned in initialize; setListData reads it, so it must run after initialize.
     */
    private lateinit var adapterChoices: OnboardingChoiceAdapter
    private val viewModel: AnnualIncomeAndNetWorthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // Must follow initialize, or setListData touches adapterChoices before it is assigned and
        // throws UninitializedPropertyAccessException.
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.what_is_your_nw)
        onboardingViewModel.updateProgressStep(11)

        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.apply {
            this.layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapterChoices
        }
    }

    private fun setListData() {
        val dataList = viewModel.getDataList(NET_WORTH)
        // On an empty list setData is never called, so the grid stays blank.
        if (dataList.isNotEmpty()) {
            adapterChoices.setData(dataList, onboardingViewModel.getSelectedId(NET_WORTH))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        viewModel.selectedNetWorthId = selectOptionsBean.id
        onboardingViewModel.mapOfSelectedOptions[NET_WORTH] =
            SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        val uid = SAPreferences.readString(requireContext(), "uid")
        // The map holds one entry, mapping the NET_WORTH key to the chosen option's id.
        onboardingViewModel.saveProfileData(uid, hashMapOf(NET_WORTH to selectOptionsBean.id))
        onboardingViewModel.mapOfSelectedOptions[NET_WORTH] =
            SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        findNavController().navigate(R.id.select_networth_to_annual_income)
    }

    companion object {
        /**
         * One key serves three lookups: the option list, the selected-options map and the saved
         * profile field.
         */
        const val NET_WORTH = "net_worth"
    }
}
