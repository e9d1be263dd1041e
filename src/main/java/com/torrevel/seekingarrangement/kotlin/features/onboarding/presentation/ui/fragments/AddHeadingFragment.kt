/*
 * Onboarding step where the user types a profile heading into a shared edit-field layout, with its
 * alternate edit area hidden. On setup it reports a progress step to the activity-scoped
 * OnboardingViewModel and restores any heading already held in that model's mapOfSelectedOptions.
 * It watches the text so the confirm button is enabled only for lengths 4 to 50. Confirm stores
 * the text in the map, sends it with the uid read from preferences to saveProfileData, and
 * navigates to the describe-yourself step.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
class AddHeadingFragment : Hilt_AddHeadingFragment(), View.OnClickListener, TextWatcher {

    /**
     * Nullable because the view is torn down before the fragment; every binding access goes
     * through ?. so a missing view is skipped.
     */
    private var binding: OnboardingEditFieldStyleFragmentBinding? = null
    /**
     * Scoped to the activity, so the selected-options map and progress are shared by all
     * onboarding fragments.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    companion object {
        const val HEADING = "heading"
        // Inclusive bounds on heading length, checked in afterTextChanged.
        const val MIN_CHAR_LIMIT = 4
        const val MAX_CHAR_LIMIT = 50
    }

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
        binding?.confirm?.setOnClickListener(this)
    }

    private fun initialize() {

        binding?.labelTitle?.text = getString(R.string.choose_your_heading)
        binding?.LabelDescription?.text = getString((R.string.choose_your_heading_desc))
        binding?.editFieldHeading?.hint = getString(R.string.fifthpage_eyecatching)

        binding?.editFieldHeading?.visibility = View.VISIBLE
        binding?.layEditField?.visibility = View.GONE

        // The progress step depends on the account type: 14 when getAccountType returns
        // Constants.ATTRACTIVE_TYPE, 16 otherwise.
        val currentStep =
            if (onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE) 14 else 16
        onboardingViewModel.updateProgressStep(currentStep)

        // The watcher is attached before setDataIfExists, so restoring a saved heading runs
        // afterTextChanged and sets the button and error state for that text.
        binding?.editFieldHeading?.addTextChangedListener(this)
        setDataIfExists()
        setFocus()
    }

    /**
     * Swaps the field background between the focused and normal drawables whenever focus changes.
     */
    private fun setFocus() {
        binding?.editFieldHeading?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.editFieldHeading?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.edit_text_focused
                    )
                } else {
                    binding?.editFieldHeading?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.edit_text_normal
                    )
                }
            }
    }

    /**
     * A null or empty saved value leaves the field untouched.
     */
    private fun setDataIfExists() {
        val heading = onboardingViewModel.mapOfSelectedOptions[HEADING]?.selectedValue
        if (!heading.isNullOrEmpty()) {
            binding?.editFieldHeading?.setText(heading)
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

    /**
     * Saves the heading in two places. It goes into the shared map, so returning to this step
     * refills the field. It is also passed to saveProfileData as a one-entry map under the
     * "heading" key. Navigation follows the save call.
     */
    override fun onClick(v: View) {
        val selectedOptions = binding?.editFieldHeading?.editableText.toString()
        val headingData = SelectedOption(selectedValue = selectedOptions)
        onboardingViewModel.mapOfSelectedOptions[HEADING] = headingData

        val uid = SAPreferences.readString(requireContext(), "uid")
        val finalData = hashMapOf<String, Any>(
            HEADING to selectedOptions
        )
        onboardingViewModel.saveProfileData(uid, finalData)
        findNavController().navigate(R.id.add_heading_to_describe_yourself)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Lengths 4 through 50 enable confirm and hide the error. For example, 3 characters show
     * error_min_heading and 51 show error_max_heading, and both disable confirm. An empty field
     * has length 0, so it shows the minimum error.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        if (text.length in MIN_CHAR_LIMIT until MAX_CHAR_LIMIT + 1) {
            enableButtonState(requireContext(), binding?.confirm)
            binding?.tvErrorMessageHeading?.visibility = View.GONE
        } else {
            if (text.length > MAX_CHAR_LIMIT) {
                binding?.tvErrorMessageHeading?.visibility = View.VISIBLE
                binding?.tvErrorMessageHeading?.setText(R.string.error_max_heading)
            } else if (text.length < MIN_CHAR_LIMIT) {
                binding?.tvErrorMessageHeading?.visibility = View.VISIBLE
                binding?.tvErrorMessageHeading?.setText(R.string.error_min_heading)
            } else {
                binding?.tvErrorMessageHeading?.visibility = View.GONE
            }
            disableButtonState(requireContext(), binding?.confirm)
        }
    }
}
