/*
 * Lets the user pick one of two account types in the join flow, saves the choice in the
 * activity-scoped JoinFlowViewModel and moves on to the date-of-birth step. When the view is
 * created, it sets the host's progress to step 3, sends both buttons' clicks to onClick, and
 * restyles the buttons from any value the model already holds. A click writes "1" or "2" to
 * joinSelectionModel.accountType. It then restyles the pair so the chosen button gets the enabled
 * colors and the other gets the disabled ones, and navigates by the same action for either choice.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.SelectSeekingAccountTypeFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import dagger.hilt.android.AndroidEntryPoint

/*
 * This class view lets the user pick the attractive ("1") OR success ("2") account type
 */
@AndroidEntryPoint
class SelectSeekingAccountTypeFragment : Hilt_SelectSeekingAccountTypeFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared when the view is destroyed, so the fragment does not keep
     * the view alive; every use goes through ?., so calls made after clearing do nothing.
     */
    private var binding: SelectSeekingAccountTypeFragmentBinding? = null
    /**
     * Scoped to the host activity, so the stored account type outlives this fragment's view and is
     * seen again when the user comes back to this step.
     */
    private val joinFlowViewModel: JoinFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectSeekingAccountTypeFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        (activity as JoinHostActivity).updateProgressStep(3)

        binding?.btnAttractive?.setOnClickListener(this)
        binding?.btnSuccess?.setOnClickListener(this)
        setSelection()
    }

    private fun setSelection() {
        // A null or blank type, or any value other than "1" or "2", leaves both buttons with their
        // layout styling.
        if (!joinFlowViewModel.joinSelectionModel.accountType.isNullOrBlank()) {
            if (joinFlowViewModel.joinSelectionModel.accountType == "1") {
                CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnAttractive)
                CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnAttractive)
                CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnSuccess)
                CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnSuccess)
            } else if (joinFlowViewModel.joinSelectionModel.accountType == "2") {
                CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnSuccess)
                CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnSuccess)
                CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnAttractive)
                CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnAttractive)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAttractive -> {
                // Stored before navigating, so the next step and a later return to this screen
                // read the choice from the shared model.
                joinFlowViewModel.joinSelectionModel.accountType = "1"
                setSelection()
                findNavController().navigate(R.id.select_seeking_account_type_to_select_dob)
            }

            R.id.btnSuccess -> {
                joinFlowViewModel.joinSelectionModel.accountType = "2"
                setSelection()
                findNavController().navigate(R.id.select_seeking_account_type_to_select_dob)
            }
        }
    }
}
