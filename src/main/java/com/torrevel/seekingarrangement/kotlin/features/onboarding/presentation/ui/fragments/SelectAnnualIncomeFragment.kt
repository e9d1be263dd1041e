/*
 * Shows the onboarding step that asks for annual income as a two-column grid of choices and
 * records the option the user picks. When the view is created, it sets the title, reports progress
 * step 12 to the shared onboarding view model and builds the adapter. It then fills the adapter
 * with the income list from the income view model and marks the previously selected id. A click
 * stores the choice in both view models, passes it to the profile save call with the stored uid,
 * and navigates to the seeking-tags step.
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
import com.torrevel.seekingarrangement.models.SelectOptionsBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAnnualIncomeFragment : Hilt_SelectAnnualIncomeFragment(), Interaction {

    companion object{
        /**
         * Key used both to fetch the option list and to store or read the selected-option map
         * entry.
         */
        const val INCOME= "income"
    }

    private val onboardingViewModel: com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel by activityViewModels()
    /**
     * Both view models are scoped to the host activity, so selections outlive this fragment's view
     * while onboarding moves between screens.
     */
    private val viewModel: com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.AnnualIncomeAndNetWorthViewModel by activityViewModels()
    /**
     * Kept only between onCreateView and onDestroyView, which is why every access uses safe calls.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null

    /**
     * Created in initialize, so setListData must not run before it.
     */
    private lateinit var adapterChoices: com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.OnboardingChoiceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // Must follow initialize, because it fills adapterChoices, which initialize creates.
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.what_is_your_annual_income)
        onboardingViewModel.updateProgressStep(12)
        adapterChoices = com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.adapters.OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = adapterChoices
        }
    }

    private fun setListData() {
        val dataList = viewModel.getDataList(INCOME)
        // An empty list leaves the adapter as it is, with no call to setData.
        if (dataList.isNotEmpty()) {
            adapterChoices.setData(dataList, onboardingViewModel.getSelectedId(INCOME))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        viewModel.selectedIncomeId = selectOptionsBean.id
        onboardingViewModel.mapOfSelectedOptions[INCOME] = com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption(selectOptionsBean.id, selectOptionsBean.value)

        val uid = SAPreferences.readString(requireContext(), "uid")
        // The saved payload carries only the option id, not its display value.
        val profileData = hashMapOf<String, Any>("income" to selectOptionsBean.id)

        onboardingViewModel.saveProfileData(uid, profileData)

        onboardingViewModel.mapOfSelectedOptions[INCOME] = com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        // The code does not check any result from saveProfileData before navigating.
        findNavController().navigate(R.id.select_annual_income_to_seeking_tags)
    }
}
