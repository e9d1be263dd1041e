/*
 * Collects the user's free-text self-description during onboarding, checks its length and saves
 * it. initialize configures the shared layout, sets the progress step, attaches listeners and
 * restores any earlier answer. afterTextChanged enables the confirm button only for valid lengths.
 * onClick stores the text in the activity-scoped OnboardingViewModel, sends it to saveProfileData
 * with the stored uid, and navigates to the completion destination.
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
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DescribeYourselfFragment : Hilt_DescribeYourselfFragment(), View.OnClickListener, TextWatcher {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: OnboardingEditFieldStyleFragmentBinding? = null
    /**
     * Scoped to the host activity, so mapOfSelectedOptions and progress are shared with the other
     * onboarding fragments and survive navigating back here.
     */
    private val onboardingViewModel : OnboardingViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingEditFieldStyleFragmentBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {

        binding?.labelTitle?.text=getString(R.string.tell_us_about_your_self)
        binding?.LabelDescription?.text = getString(R.string.tell_us_about_your_self_desc)
        binding?.confirm?.text= getString(R.string.save_and_start_browsing)
        binding?.editField?.hint=getHintBasedOnAccountType()
        binding?.editFieldHeading?.visibility= View.GONE
        binding?.layEditField?.visibility= View.VISIBLE
        // Step 15 for ATTRACTIVE_TYPE accounts, 17 for any other type.
        val progressStep=  if (
                onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE) 15 else 17
         onboardingViewModel.updateProgressStep(progressStep)


        // The watcher is attached before setDataIfExists, so a restored answer passes through
        // afterTextChanged and sets the button and error state at once.
        binding?.editField?.addTextChangedListener(this)
        binding?.confirm?.setOnClickListener(this)

        setDataIfExists()

        setFocus()

    }

    private fun setFocus() {
        binding?.editField?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {

                binding?.layEditField?.background = ContextCompat.getDrawable(requireContext(),R.drawable.edit_text_focused)
            } else {
                binding?.layEditField?.background = ContextCompat.getDrawable(requireContext(),R.drawable.edit_text_normal)
            }
        }
    }

    /**
     * Restores only a non-empty earlier answer, so an empty field leaves the validation state
     * untouched.
     */
    private fun setDataIfExists() {
        val text =
            onboardingViewModel.mapOfSelectedOptions[ABOUT_ME]?.selectedValue?.toString() ?: ""
        if (text.isNotEmpty()) {
            binding?.editField?.setText(
                onboardingViewModel.mapOfSelectedOptions[ABOUT_ME]?.selectedValue?.toString()
            )
        }
    }

    /**
     * Returns std_user_describe_urself when metadata is null, when account_type matches
     * GENEROUS_TYPE ignoring case, or when an exception is caught. Otherwise it picks by
     * gender_preference, ignoring case: "male" gives the daddy string, "female" the mommy string,
     * and anything else, including null, gives the both string. For example, account_type null
     * with gender_preference "MALE" fails the GENEROUS_TYPE match and yields the daddy hint.
     */
    private fun getHintBasedOnAccountType(): String {
        val metaData=ModelManager.getInstance().cacheManager.metaDataModel
        var describeYourselfHint=getString(R.string.std_user_describe_urself) //default hint
        if(metaData!=null) {
            try {
                val type: String? = metaData.account_type
                val gender: String? = metaData.gender_preference
                if (type.equals(Constants.GENEROUS_TYPE, ignoreCase = true)) {
                    describeYourselfHint = getString(R.string.std_user_describe_urself)
                } else {
                    if (gender.equals("male", ignoreCase = true))
                        describeYourselfHint =
                            getString(R.string.attractive_user_daddydescribe_urself)
                    else if (gender.equals("female", ignoreCase = true))
                        describeYourselfHint =
                            getString(R.string.attractive_user_mommydescribe_urself)
                    else describeYourselfHint = getString(R.string.attractive_user_bothdescribe_urself)
                }
            }catch(e:Exception)
            {
                // fall back to the default hint
            }
            return describeYourselfHint
        }
       else
        {
          return describeYourselfHint
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding=null
    }

    /**
     * The same text goes into mapOfSelectedOptions and into the request body under ABOUT_ME, so
     * the field refills if the user comes back. Navigation happens straight after saveProfileData
     * is called, without waiting for any result.
     */
    override fun onClick(view: View) {
        val about = binding?.editField?.editableText.toString()
        onboardingViewModel.mapOfSelectedOptions[ABOUT_ME] = SelectedOption(selectedValue = about)
        val uid = SAPreferences.readString(requireContext(), "uid")

        onboardingViewModel.saveProfileData(userUid = uid, body = hashMapOf(ABOUT_ME to about))

        findNavController().navigate(R.id.add_describe_yourself_to_completion)

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Both limits are inclusive. For example, 49 characters disables the button and shows
     * aboutme_min_common, 50 or 5000 enables it and hides the error, and 5001 disables it and
     * shows aboutme_max_common.
     */
    override fun afterTextChanged(p0: Editable?) {
        val characterLength = p0.toString().length
        if(characterLength <= MAX_CHAR_LIMIT && characterLength >= MIN_CHAR_LIMIT) {
            enableButtonState(requireContext(), binding?.confirm)
            binding?.tvErrorMessageCommon?.visibility=View.GONE
        }
        else{
            disableButtonState(requireContext(), binding?.confirm)
            if (characterLength > MAX_CHAR_LIMIT) {
                binding?.tvErrorMessageCommon?.visibility=View.VISIBLE
                binding?.tvErrorMessageCommon?.setText(R.string.aboutme_max_common)
            } else if (characterLength< MIN_CHAR_LIMIT) {
                binding?.tvErrorMessageCommon?.visibility=View.VISIBLE
                binding?.tvErrorMessageCommon?.setText(R.string.aboutme_min_common)
            } else {
                binding?.tvErrorMessageCommon?.visibility=View.GONE
            }
        }
    }

    companion object {
        /**
         * Used both as the key in mapOfSelectedOptions and as the key in the body sent to
         * saveProfileData.
         */
        const val ABOUT_ME = "about_me"
        const val MIN_CHAR_LIMIT = 50
        const val MAX_CHAR_LIMIT = 5000
    }


}
