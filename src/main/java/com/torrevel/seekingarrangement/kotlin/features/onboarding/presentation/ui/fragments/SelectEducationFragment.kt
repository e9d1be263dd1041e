/*
 * Shows education-level choices as a vertical list during onboarding, then stores, saves and moves
 * on from the user's pick. onCreateView inflates the binding, and onViewCreated builds the adapter
 * before filling it from the shared data view model. A tap reaches itemClicked through the
 * Interaction callback, which records the choice, saves it under the stored uid and navigates to
 * the next screen.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
class SelectEducationFragment : Hilt_SelectEducationFragment(), Interaction {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null

    /**
     * Activity-scoped, so progress and selections are shared with the other onboarding fragments
     * and outlive this fragment's navigation.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val viewModelData: OnboardingDataViewModel by activityViewModels()

    companion object {
        // One key serves the list lookup, the selected-id lookup, the selection map and the saved
        // profile field.
        const val EDUCATION = "education"
    }

    /**
     * Assigned only in initialize, so setListData must run after it or access throws.
     */
    private lateinit var adapterChoices: OnboardingChoiceAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingListStyleOptionsFragmentBinding.inflate( inflater , container , false )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize must precede setListData because it creates adapterChoices.
        initialize()
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString( R.string.select_your_edu_level )
        onboardingViewModel.updateProgressStep(6)
        // Passing this as the Interaction routes row taps back to itemClicked.
        adapterChoices =  OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.let { listView ->
            listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            listView.adapter = adapterChoices
        }
    }

    private fun setListData() {
        val dataList = viewModelData.getDataList( EDUCATION )
        // An empty list leaves the adapter without data; the stored id lets the adapter mark any
        // earlier choice.
        if( dataList.isNotEmpty() ) adapterChoices.setData( dataList , onboardingViewModel.getSelectedId(EDUCATION) )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        onboardingViewModel.mapOfSelectedOptions[EDUCATION] = SelectedOption( selectOptionsBean.id , selectOptionsBean.value )
        val currentUserUID = SAPreferences.readString( requireContext() , "uid" )
        // Only the education id is sent, keyed by EDUCATION.
        onboardingViewModel.saveProfileData( currentUserUID , hashMapOf(EDUCATION to selectOptionsBean.id ) )
        // Navigation follows the save call at once without waiting for its outcome.
        findNavController().navigate( R.id.select_education_to_relation_ship )
    }
}
