/*
 * Shows the closing onboarding screen, which displays the user's stored email address and offers
 * links to change it or resend verification, plus a button that continues into SAMainActivity.
 * Once the view exists, initialize fetches the email manager, reports a progress step to the
 * activity-scoped view model, labels and wires the button, and then styles and links the text
 * views. Locale-specific character offsets bold the start of two messages, and clickable regions
 * are found by matching localized strings. The binding is held from onCreateView until onDestroy,
 * and the helpers dereference it with !!, so they must run in that window.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.OnboardingCompletionBinding
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.models.MetaDataModel
import com.torrevel.seekingarrangement.repositories.EmailQueriesManager
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.PatternEditableBuilder
import com.torrevel.seekingarrangement.views.activities.SAMainActivity
import com.torrevel.seekingarrangement.views.activities.UpdateEmailActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class OnboardingCompletionFragment : Hilt_OnboardingCompletionFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroy, so it is null outside that span.
     */
    private var binding: OnboardingCompletionBinding? = null
   /**
    * Shared with the host activity, so other fragments of that activity that use
    * activityViewModels see the same progress step.
    */
   private val onboardingViewModel : OnboardingViewModel by activityViewModels()
    /**
     * Read through a safe call by the resend link, so a tap does nothing while this is still null.
     */
    private var emailQueriesManager: EmailQueriesManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingCompletionBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The manager is fetched before addPattern attaches the resend link that uses it.
     */
    private fun initialize() {
        emailQueriesManager = ModelManager.getInstance().emailQueriesManager
        onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE
        onboardingViewModel.updateProgressStep(17)

        binding?.apply {
            btContinue.setText(buttonText)
            btContinue.setOnClickListener(this@OnboardingCompletionFragment)
        }
        addPattern()
        setUserEmail()
    }

    private fun setUserEmail() {
      // Reads the address saved under the user_email preference key and appends a period.
      val email : String? =  SAPreferences.readString(requireContext(), "user_email") + "."
      binding?.tvClickableemail?.text = email
    }

    private fun addPattern() {
        val currentLang: String = Locale.getDefault().toString()
        // The branch is chosen by substring match on the default locale string. For example, fr_FR
        // bolds 0..24 of the spam text, and any locale not listed here falls to the last branch.
        if (currentLang.contains("zh_CN") || currentLang.contains("zh_HK") || currentLang.contains(
                "zh_TW"
            )
        ) {
            applyBoldArea(binding!!.tvSpamtext, 0, 14)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 10)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 10) // for change email in email text
        }
        else if (currentLang.contains("es_ES")) {
            applyBoldArea(binding!!.tvSpamtext, 0, 38)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 26)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 27) // for change email in email text
        }
        else if (currentLang.contains("fr_FR")) {
            applyBoldArea(binding!!.tvSpamtext, 0, 24)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 19)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 19) // for change email in email text
        }
        else if (currentLang.contains("de_DE")) {
            applyBoldArea(binding!!.tvSpamtext, 0, 22)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 13)
            // Each applyBoldArea call starts again from the plain text, so this call replaces the
            // 0..13 span set just above and only 0..20 stays bold.
            applyBoldArea(binding!!.tvChangeemailtext, 0, 20) // for change email in email text
        }
        else {
            applyBoldArea(binding!!.tvSpamtext, 0, 17)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 12)
            applyBoldArea(binding!!.tvChangeemailtext, 0, 12) // for change email in email text
        }

        // For change email address text click
        val tmpChangeEmailAddress = requireContext().resources.getString(R.string.change_email_address_afteripcf)
        // The localized change-email string is compiled as a regex, and its match is drawn in the
        // theme color. Tapping it opens UpdateEmailActivity.
        PatternEditableBuilder()
            .addPattern(
                Pattern.compile(tmpChangeEmailAddress), ContextCompat.getColor(requireContext(), R.color.app_theme_color)
            ) {
                PatternEditableBuilder()
                    .addPattern(
                        Pattern.compile(tmpChangeEmailAddress),
                        ContextCompat.getColor(requireContext(), R.color.app_theme_color)
                    ) {
                        startActivity(
                            Intent(
                                requireActivity(),
                                UpdateEmailActivity::class.java
                            )
                        )
                    }.into(binding!!.tvChangeemailtext)
                startActivity(Intent(requireActivity(), UpdateEmailActivity::class.java))
            }.into(binding!!.tvChangeemailtext)


        // For resend email address text click
        val tmpResendEmailAddress  = requireContext().resources.getString(R.string.resend_email_verification_afteripcf)
        PatternEditableBuilder()
            .addPattern(
                Pattern.compile(tmpResendEmailAddress), ContextCompat.getColor(requireContext(), R.color.app_theme_color)
            ) {
                // Resend runs only when a network is available, and otherwise the internet message
                // is shown. The success snackbar appears as soon as resendEmailActivation returns,
                // and no result is checked here.
                if (CommonUtility.isNetworkAvailable(requireActivity())) {
                    emailQueriesManager?.resendEmailActivation(requireContext())
                    CommonUtility.showSnackBar(
                        binding?.parent,
                        getString(R.string.activation_resend_success)
                    )
                } else {
                    CommonUtility.showSnackBar(binding?.parent, Constants.INTERNET_MESSAGE)
                }
            }.into(binding?.tvResendemailtext)
    }

    /**
     * Replaces the view's text with a plain copy bolded from start up to end. Earlier spans are
     * dropped, and an end past the text length makes setSpan throw.
     */
    private fun applyBoldArea(tvToSet: TextView, start: Int, end: Int) {
        val font = SpannableString(tvToSet.text.toString())
        font.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvToSet.text = font
        tvToSet.highlightColor = Color.BLACK
    }
    /**
     * Computed on every read from cached metadata, with case-insensitive matches. A generous
     * account type gets showmw_sugarbabies, a female preference gets mommies_choice_sb, and male
     * or any other value gets both_choice_sb.
     */
    private val buttonText : String get() {
        val metaDataModel: MetaDataModel =
            ModelManager.getInstance().cacheManager.metaDataModel
        val accountType = metaDataModel.account_type
        val genderPreference = metaDataModel.gender_preference
        return if (accountType.equals(Constants.GENEROUS_TYPE, ignoreCase = true)) {
            getString(R.string.showmw_sugarbabies)
        } else if (genderPreference.equals("male", ignoreCase = true)) {
            getString(R.string.both_choice_sb)
        } else if (genderPreference.equals("female", ignoreCase = true)) {
            getString(R.string.mommies_choice_sb)
        } else {
            getString(R.string.both_choice_sb)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Only the continue button is registered, so any click opens SAMainActivity with toWhich set
     * to seeking.
     */
    override fun onClick(v: View) {
        val intent = Intent(requireContext(), SAMainActivity::class.java)
        intent.putExtra("toWhich", "seeking")
        startActivity(intent)
    }


}
