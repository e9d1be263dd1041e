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
import com.torrevel.seekingarrangement.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [Fragment] for selecting the user's drinking preference during the onboarding process.
 *
 * Displays a list of drinking options using a
 * [OnboardingChoiceAdapter]. Upon selection, the chosen option is saved to the user's profile,
 * and the user is navigated to the next step in the onboarding flow.
 */
@AndroidEntryPoint
class SelectDrinkingChoiceFragment : Hilt_SelectDrinkingChoiceFragment(), Interaction {

    private lateinit var adapterChoices: OnboardingChoiceAdapter
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null
    /**
     * Both view models are activity-scoped, so selections and progress are shared with the other
     * onboarding fragments and survive navigation between them.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val viewModelData: OnboardingDataViewModel by activityViewModels()


    /** Companion object to hold a constant for the data key used in the ViewModel. */
    companion object {
        // One key serves three roles: the option list lookup, the selected-option map and the
        // profile field name sent in saveProfileData.
        const val DRINKING = "drinking"
    }

    /**
     * Inflates the layout for this fragment using ViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Called immediately after [onCreateView]. Initializes the UI and loads the data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must run before setListData, because setListData uses the lateinit adapter
        // and would throw UninitializedPropertyAccessException if it were not assigned yet.
        initialize()
        setListData()
    }

    /**
     * Sets up the initial UI state and the RecyclerView.
     */
    private fun initialize() {
        binding?.run {
            labelTitle.text = getString(R.string.do_you_drink)
        }

        onboardingViewModel.updateProgressStep(10) // DRINKING Step
        adapterChoices = OnboardingChoiceAdapter(requireContext(), this@SelectDrinkingChoiceFragment)
        binding?.viewListOptions?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapterChoices
        }
    }

    /**
     * Sets the list data for the RecyclerView from the appropriate data source in the ViewModel.
     */
    private fun setListData() {
        val dataList = viewModelData.getDataList(DRINKING)
        // An empty list skips setData entirely, so the adapter gets no items and no preselected id
        // is applied.
        if(dataList.isNotEmpty()){
            val currentSelectedId = onboardingViewModel.getSelectedId(DRINKING)
            adapterChoices.setData(dataList, currentSelectedId)
        }
    }

    /**
     * Releases the binding when the view is destroyed, so a fragment on the back stack does not
     * keep its old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Nullifies the binding reference to prevent memory leaks.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Handles a click event on a RecyclerView item.
     */
    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        // Record the choice in the activity-scoped map under the same DRINKING key that
        // setListData passes to getSelectedId, so a return to this screen can pre-mark it.
        onboardingViewModel.mapOfSelectedOptions[DRINKING] = SelectedOption(selectOptionsBean.id, selectOptionsBean.value)
        // Save the selection to the user's profile
        val userId = SAPreferences.readString(requireContext(), "uid")
        // Only the option id is sent to the profile, while the map above also keeps the display
        // value.
        val dataMap = hashMapOf<String, Any>(DRINKING to selectOptionsBean.id)
        onboardingViewModel.saveProfileData(userId, dataMap)

        // Navigate based on account type
        if (onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE) {
            findNavController().navigate(R.id.select_drinking_to_seeking_tags)
        } else {
            findNavController().navigate(R.id.select_drinking_to_networth)
        }
    }
}
