/*
 * Lets the user pick a username during onboarding, either typed in or filled from a generated
 * suggestion, and then saves it and moves to the location step. Two view models scoped to the
 * activity are shared: OnboardingViewModel takes the saved profile data and the selected options,
 * and SuggestNicknameViewModel produces suggestion states. Suggestion results arrive through a
 * flow collected for the life of the view. The typed text and the suggestion results both switch
 * the confirm button on and off. Clicks on suggest and confirm go through onClick, which sends
 * analytics events through the host activity.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.SelectUsernameFragmentBinding
import com.torrevel.seekingarrangement.kotlin.common.disableButtonState
import com.torrevel.seekingarrangement.kotlin.common.enableButtonState
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestNicknameViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SuggestUsernameState
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectUsernameFragment : Hilt_SelectUsernameFragment(), View.OnClickListener, TextWatcher {

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val suggestNicknameViewModel: SuggestNicknameViewModel by activityViewModels()
    private var metaDataModel: MetaDataModel? = null
    /**
     * Set to null in onDestroyView, and every use goes through safe calls, so a callback that runs
     * after the view is gone does nothing.
     */
    var binding: SelectUsernameFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = SelectUsernameFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        // Runs after initialize, so the click and text listeners are already attached when the
        // first state arrives.
        collectUiState()
    }

    private fun initialize() {
        // Read once per view. It supplies the sex value that a suggestion request needs.
        metaDataModel = ModelManager.getInstance().cacheManager.metaDataModel
        onboardingViewModel.updateProgressStep(1)
        binding?.nickNameParent?.btSuggest?.setOnClickListener(this)
        binding?.confirmUsername?.setOnClickListener(this)
        binding?.nickNameParent?.etUname?.addTextChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    private fun collectUiState() {
        // The view model is shared with the activity, so its state is reset before collection
        // starts and the collector does not begin from a state left by an earlier visit.
        suggestNicknameViewModel.resetState()
        // This scope belongs to the view, so collection stops when the view is destroyed, before
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            suggestNicknameViewModel.suggestUsername.collect { state ->
                when (state) {
                    is SuggestUsernameState.Loading -> CommonUtility.showProgressDialog(requireContext())
                    is SuggestUsernameState.Success -> {
                        CommonUtility.dismissProgressDialog()
                        // An empty suggestion only dismisses the dialog and leaves the field and
                        // the button as they are.
                        if (state.username.isNotEmpty()) {
                            // This setText also fires afterTextChanged on this fragment, which
                            // enables the button for the non-empty text as well.
                            binding?.nickNameParent?.etUname?.setText(state.username)
                            binding?.nickNameParent?.tvHint?.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.good_choice)
                                setTextColor(ContextCompat.getColor(requireContext(), R.color.green_uname))
                            }
                            enableButtonState(requireContext(), binding?.confirmUsername)
                        }
                    }

                    is SuggestUsernameState.Error -> {
                        CommonUtility.dismissProgressDialog()
                        // On an error the confirm button is disabled even if the field already
                        // holds text.
                        disableButtonState(requireContext(), binding?.confirmUsername)
                    }
                    else -> { /* No action needed */
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirmUsername -> {
                val userId = SAPreferences.readString(requireContext(), "uid")
                val userName = binding?.nickNameParent?.etUname?.text.toString()
                // Nothing is saved or navigated when the field is empty, whatever state the button
                // is in.
                if (userName.isEmpty()) return
                val request = onboardingViewModel.createUserNameBody(userName)
                onboardingViewModel.saveProfileData(userId, request)
                // Recorded under the same USERNAME key that the analytics events send as
                // extraInfo.
                onboardingViewModel.mapOfSelectedOptions[USERNAME] = SelectedOption(
                    selectedValue = userName
                )
                callVysionEvent("onboarding-username-continue", "continue")
                // Navigation comes last, after the save request and the option record are issued.
                findNavController().navigate(R.id.select_username_to_select_location)
            }

            R.id.bt_suggest -> {
                callVysionEvent("onboarding-username-suggestClick", "suggestClick")
                // When the cached metadata or its sex value is null, the click only logs the event
                // and asks for no suggestion.
                metaDataModel?.sex?.let {
                    suggestNicknameViewModel.generateNickname(it)
                }
            }
        }
    }

    private fun callVysionEvent(eventName: String, component: String) {
        (activity as OnboardingHostActivity).logVysionEvent(
            eventName = eventName,
            component = component,
            page = "Onboarding",
            action = "click",
            extraInfo = USERNAME
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        // The button follows the text: typing "a" enables it, and deleting back to an empty field
        // disables it.
        if (editable.toString().isNotEmpty()) {
            enableButtonState(requireContext(), binding?.confirmUsername)
        } else {
            disableButtonState(requireContext(), binding?.confirmUsername)
        }
    }

    companion object {
        const val USERNAME = "username"
    }
}
