/*
 * Runs the choose-one-of-two step of a join flow. A click writes a string code into the
 * joinSelectionModel of JoinFlowViewModel, repaints both buttons to match, and navigates to the
 * next destination. The view model is scoped to the activity, so the stored code outlives this
 * fragment's view, and setSelection restores the highlight when the user comes back.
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
import com.torrevel.seekingarrangement.databinding.SelectGenderFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.CommonFunctions
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.JoinHostActivity
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGenderFragment : Hilt_SelectGenderFragment(), View.OnClickListener {

    /**
     * The activity scope shares this instance with the host activity's other fragments, so the
     * stored choice survives this fragment being recreated.
     */
    private val joinFlowViewModel: JoinFlowViewModel by activityViewModels()
    /**
     * Valid only between onCreateView and onDestroyView; every access goes through ?. so calls
     * outside that window do nothing.
     */
    private var binding: SelectGenderFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectGenderFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        (activity as JoinHostActivity).updateProgressStep(1)
        binding?.btnMale?.setOnClickListener(this)
        binding?.btnFemale?.setOnClickListener(this)
        // Repaints a choice made on an earlier visit.
        setSelection()
    }

    private fun setSelection() {
        val sex = joinFlowViewModel.joinSelectionModel.sex
        // Null or blank leaves both buttons as the layout styles them.
        if (sex.isNullOrBlank()) {
            // Nothing to highlight until a sex has been chosen
            return
        }
        // "3" is the code btnMale writes and "4" the code btnFemale writes; any other value leaves
        // both buttons unchanged.
        if (sex == "3") {
            CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnMale)
            CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnMale)
            CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnFemale)
            CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnFemale)
        } else if (sex == "4") {
            CommonFunctions.setEnabledBgColor(requireContext(), binding?.btnFemale)
            CommonFunctions.setEnabledTextColor(requireContext(), binding?.btnFemale)
            CommonFunctions.setDisabledBgColor(requireContext(), binding?.btnMale)
            CommonFunctions.setDisabledTextColor(requireContext(), binding?.btnMale)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnMale -> {
                joinFlowViewModel.joinSelectionModel.sex = "3"
                setSelection()
                findNavController().navigate(R.id.select_gender_to_select_interested_in)
            }
            R.id.btnFemale -> {
                joinFlowViewModel.joinSelectionModel.sex = "4"
                setSelection()
                findNavController().navigate(R.id.select_gender_to_select_interested_in)
            }
        }
    }
}
