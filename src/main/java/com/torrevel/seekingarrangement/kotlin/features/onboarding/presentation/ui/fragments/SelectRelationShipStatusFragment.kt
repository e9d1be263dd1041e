/*
 * Shows the onboarding step where the user picks a relationship status from a vertical list. Once
 * its view exists, it sets the title, reports progress step 7 and fills the list from the data
 * view model under the "relationship_status" key, along with the id selected earlier. A tap
 * records the choice in the shared map, saves it to the profile under the stored uid, and moves on
 * to the children step.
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
class SelectRelationShipStatusFragment : Hilt_SelectRelationShipStatusFragment(), Interaction {
    /**
     * Both view models are scoped to the host activity, so progress and selections are shared with
     * the other onboarding fragments.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    private val viewModelData: OnboardingDataViewModel by activityViewModels()

    /**
     * Nullable because it exists only between onCreateView and onDestroyView, so every access uses
     * safe calls.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null

    /**
     * Set in initialize, which onViewCreated runs before setListData, so that order must be kept.
     */
    private lateinit var adapterChoices: OnboardingChoiceAdapter

    companion object {
        /**
         * One key serves the data lookup, the selected-option map, the saved-id lookup and the
         * profile field name.
         */
        const val RELATION_SHIP: String = "relationship_status"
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

        initialize()
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.select_your_relation_status)

        onboardingViewModel.updateProgressStep(7)

        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = adapterChoices
        }
    }

    private fun setListData() {
        val dataList = viewModelData.getDataList(RELATION_SHIP)
        // With an empty list, setData is never called and the list shows no rows.
        if (dataList.isNotEmpty()) {
            adapterChoices.setData(
                dataList,
                onboardingViewModel.getSelectedId(RELATION_SHIP)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view while it stays on the
        // back stack.
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        onboardingViewModel.mapOfSelectedOptions[RELATION_SHIP] = SelectedOption(
            selectOptionsBean.id,
            selectOptionsBean.value
        )
        // The uid is read from preferences under the key "uid" and passed to the save call as it
        // is.
        val uid = SAPreferences.readString(requireContext(), "uid")
        onboardingViewModel.saveProfileData(
            uid,
            hashMapOf(RELATION_SHIP to selectOptionsBean.id)
        )
        // Navigation follows the save call directly; this code does not wait for the save to
        // finish.
        findNavController().navigate(R.id.select_relationship_status_to_children)
    }
}
