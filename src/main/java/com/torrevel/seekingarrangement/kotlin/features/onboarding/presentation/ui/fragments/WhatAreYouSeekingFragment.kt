/*
 * Collects the user's free-text answer about what they seek in a partner during onboarding, and
 * keeps it in a view model scoped to the host activity so other onboarding screens share it. When
 * the view is created, the fragment fills its generic edit-field layout with this screen's texts,
 * sets the progress step, attaches listeners, restores any earlier answer and wires up focus
 * styling. Each text change checks the length again and enables confirm only for 1 to 5000
 * characters. Confirming stores the answer, sends it under the looking_for key with the saved uid
 * and moves to the photos step.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.OnboardingEditFieldStyleFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.disableButtonState
import com.torrevel.seekingarrangement.kotlin.common.enableButtonState
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.utils.Constants

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatAreYouSeekingFragment : Hilt_WhatAreYouSeekingFragment(), View.OnClickListener, TextWatcher {
    /**
     * Nullable because the view can be destroyed before the fragment; it is set in onCreateView
     * and cleared in onDestroyView, so every access uses safe calls.
     */
    private var binding: OnboardingEditFieldStyleFragmentBinding? = null
    /**
     * Scoped to the activity, so mapOfSelectedOptions keeps answers while the user moves between
     * onboarding fragments.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingEditFieldStyleFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        binding?.labelTitle?.text = getString(R.string.what_you_seek_in_a_partner)
        binding?.LabelDescription?.text = getString(R.string.what_you_seek_in_a_partner_desc)
        binding?.editField?.hint = getString(R.string.fifthpage_seeking)
        binding?.editFieldHeading?.visibility = View.GONE
        binding?.layEditField?.visibility = View.VISIBLE

        // The step is 12 when the account type equals ATTRACTIVE_TYPE and 14 for any other type.
        onboardingViewModel.updateProgressStep(if (onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE) 12 else 14 )

        // The watcher is attached before setDataIfExists, so restoring a saved answer runs
        // afterTextChanged and sets the button state for that text.
        binding?.editField?.addTextChangedListener(this)
        binding?.confirm?.setOnClickListener(this)

        setDataIfExists()
        setFocus()
    }

    private fun setFocus() {
        // Swaps the container's background between the focused and normal drawables as focus
        // moves.
        binding?.editField?.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding?.layEditField?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.edit_text_focused
                    )
                } else {
                    binding?.layEditField?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.edit_text_normal
                    )
                }
            }
    }

    private fun setDataIfExists() {
        val seekingData =
            onboardingViewModel.mapOfSelectedOptions[LOOKING_FOR]
        // Only a non-empty saved value is restored; a missing entry or an empty string leaves the
        // field untouched.
        if (!seekingData?.selectedValue.isNullOrEmpty()) {
            binding?.editField?.setText(seekingData?.selectedValue)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(view: View) {
        // Saving data of user to server

        val data = binding?.editField?.editableText.toString()
        // Stored locally so that returning to this screen restores the text through
        // setDataIfExists.
        onboardingViewModel.mapOfSelectedOptions[LOOKING_FOR] = SelectedOption(selectedValue = data)

        val uid = SAPreferences.readString(requireContext(), "uid")
        // Sent under the same looking_for key that is used for the local map.
        val dataToSend = hashMapOf<String, Any>("$LOOKING_FOR" to data)
        onboardingViewModel.saveProfileData(
            uid,
            dataToSend
        )
        // onClick checks no result from saveProfileData before navigating.
        findNavController().navigate(R.id.select_seeking_text_to_photos)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val input = editable.toString()
        // Example: 5000 characters enable confirm, 5001 disable it and show the max-length error,
        // and 0 disable it with the error hidden.
        if (input.isNotEmpty() && input.length <= MAX_CHAR_LIMIT) {
            enableButtonState(requireContext(), binding?.confirm)
            binding?.tvErrorMessageCommon?.visibility = View.GONE
        }else{
            disableButtonState(requireContext(), binding?.confirm)
            //show the max length error message below the field
            if (input.length > MAX_CHAR_LIMIT) {
                binding?.tvErrorMessageCommon?.visibility = View.VISIBLE
                binding?.tvErrorMessageCommon?.setText(R.string.looking_max_common)
            }
            else{
                binding?.tvErrorMessageCommon?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val LOOKING_FOR: String = "looking_for"
        /**
         * Inclusive upper bound on the answer's length, checked in afterTextChanged.
         */
        const val MAX_CHAR_LIMIT = 5000
    }
}
