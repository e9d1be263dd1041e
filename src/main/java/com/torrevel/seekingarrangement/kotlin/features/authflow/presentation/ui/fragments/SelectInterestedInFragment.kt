/*
 * Lets the user pick which gender they are interested in during the join flow and stores the
 * choice as a list of codes in the shared JoinFlowViewModel's joinSelectionModel. When the view is
 * created, it reports step 2 to the host activity, routes all three buttons to its own onClick and
 * restores the highlighting from any earlier choice, so returning to this screen shows that
 * choice. Each click overwrites the preference, refreshes the highlighting and navigates to the
 * account-type screen.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.SelectInterestedInFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectInterestedInFragment : Hilt_SelectInterestedInFragment(), View.OnClickListener {
    private var binding: SelectInterestedInFragmentBinding? = null
    /**
     * Scoped to the activity, so the preference outlives this fragment's view and later join steps
     * can read it.
     */
    private val joinFlowViewModel: JoinFlowViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectInterestedInFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The cast assumes the host is JoinHostActivity; any other host throws ClassCastException
     * here.
     */
    private fun initialize(){

        (activity as JoinHostActivity).updateProgressStep(2)

        binding?.btnMale?.setOnClickListener(this)
        binding?.btnFemale?.setOnClickListener(this)
        binding?.btnEveryone?.setOnClickListener(this)

        setSelection()

    }

    // Highlights the button matching the stored preference ("248" = male, "249" = female, both = everyone)
    private fun setSelection(){
        // A null or empty preference leaves all three buttons in their layout styling.
        if(joinFlowViewModel.joinSelectionModel.genderPreference.isNullOrEmpty().not()){
            // Only sizes 1 and 2 are handled; a longer list matches no branch and changes nothing.
            when(joinFlowViewModel.joinSelectionModel.genderPreference!!.size){
                1 -> {
                    // Any single entry other than "248" falls to the else branch, so both ["249"]
                    // and an unknown code highlight the female button.
                    if(joinFlowViewModel.joinSelectionModel.genderPreference!![0] == "248"){
                        CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnEveryone)
                        CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnEveryone)
                        CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnFemale)
                        CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnFemale)
                        CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnMale)
                        CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnMale)
                    }
                    else{
                        CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnEveryone)
                        CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnEveryone)
                        CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnMale)
                        CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnMale)
                        CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnFemale)
                        CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnFemale)
                    }
                }
                // Any two-entry list highlights "everyone" because only the size is checked, not
                // the values.
                2 -> {
                    CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnFemale)
                    CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnFemale)
                    CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnMale)
                    CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnMale)
                    CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnEveryone)
                    CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnEveryone)

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is destroyed, the binding is released so the fragment does not keep the
        // old view tree while on the back stack. The ?. calls elsewhere tolerate the null.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * A click from any view whose id is not one of the three buttons is ignored.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.btnMale -> {
                joinFlowViewModel.joinSelectionModel.genderPreference = listOf("248")
                // The highlight is refreshed before navigating so the button shows the new state.
                // All three branches use the same navigation action.
                setSelection()
                findNavController().navigate(R.id.select_interested_in_to_seeking_account_type)
            }
            R.id.btnFemale -> {
                joinFlowViewModel.joinSelectionModel.genderPreference = listOf("249")
                setSelection()
                findNavController().navigate(R.id.select_interested_in_to_seeking_account_type)
            }
            R.id.btnEveryone -> {
                // The order of the two codes does not matter to setSelection, which checks only
                // the list size.
                joinFlowViewModel.joinSelectionModel.genderPreference = listOf("248","249")
                setSelection()
                findNavController().navigate(R.id.select_interested_in_to_seeking_account_type)
            }
        }
    }
}
