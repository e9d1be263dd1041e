/*
 * Shows the onboarding question about children as a vertical list of choices and records the
 * user's pick. When the view is created, it sets the title, reports progress step 8, builds the
 * adapter and fills it from OnboardingDataViewModel, preselecting any earlier answer held in
 * OnboardingViewModel. A tap stores the choice, saves it to the profile under the stored uid and
 * navigates to the smoking step. Both view models are scoped to the host activity, so their state
 * outlives this fragment's view.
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
class SelectChildrenFragment : Hilt_SelectChildrenFragment(), Interaction {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * the fragment keeps no views after they are destroyed.
     */
    private var binding: OnboardingListStyleOptionsFragmentBinding? = null

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val viewModelData: OnboardingDataViewModel by activityViewModels()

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
        // initialize must run first because it assigns the lateinit adapterChoices that
        // setListData uses; reversing the calls would throw UninitializedPropertyAccessException.
        initialize()
        setListData()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.do_you_have_any_children)
        onboardingViewModel.updateProgressStep(8)
        adapterChoices = OnboardingChoiceAdapter(requireContext(), this)
        binding?.viewListOptions?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = adapterChoices
        }

    }

    private fun setListData() {
        val data = viewModelData.getDataList(CHILDREN)
        // With an empty list, the adapter never receives data and the list shows nothing.
        if (data.isNotEmpty())
            adapterChoices.setData(data, onboardingViewModel.getSelectedId(CHILDREN))
    }

    private lateinit var adapterChoices: OnboardingChoiceAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun itemClicked(selectOptionsBean: SelectOptionsBean) {
        // Keying by CHILDREN lets setListData find this selection through getSelectedId when the
        // user returns to this step.
        onboardingViewModel.mapOfSelectedOptions[CHILDREN] =
            SelectedOption(selectOptionsBean.id, selectOptionsBean.value)

        // The uid is read from preferences on each tap rather than cached in the fragment.
        val userUid = SAPreferences.readString(requireContext(), "uid");
        onboardingViewModel.saveProfileData(userUid, hashMapOf(CHILDREN to selectOptionsBean.id))

        // Navigation runs as soon as saveProfileData returns.
        findNavController().navigate(R.id.select_children_to_smoking)
    }

    companion object {
        const val CHILDREN = "children"
    }

}
