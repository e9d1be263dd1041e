package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.OnboardingHostActivityBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.common.gone
import com.torrevel.seekingarrangement.kotlin.common.visible
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingHostActivity : Hilt_OnboardingHostActivity() {
    private lateinit var binding: OnboardingHostActivityBinding
    private lateinit var navController: NavController
    internal val onboardingViewModel: OnboardingViewModel by viewModels()
    companion object {
        const val SKIP = "Skip"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingHostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called before observeStep so the per-step visibility applied by the collector overrides
        // the defaults set here.
        setUpNavigationController()
        observeStep()
    }

    /**
     * Runs inside lifecycleScope, so collection stops when the activity is destroyed but continues
     * while it is only stopped.
     */
    private fun observeStep() {
        lifecycleScope.launch {
            onboardingViewModel.stepNumber.collect {
                // Progress is the step number itself against a max of onBoardingSteps, so step 3
                // fills 3 units of that max.
                binding.stepBar.progress = it!!
                when (it) {
                    1 -> {
                        binding.backArrow.gone()
                        binding.skipOption.gone()
                    }
                    2 -> {
                        binding.backArrow.visible()
                    }
                    // Steps 10 to 15 lead to different screens depending on isAttractive(). The
                    // attractive flow ends at 15 (drinking, tags, seeking text, photos, headline,
                    // about me). The other flow adds net worth and annual income and ends at 17.
                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                        binding.backArrow.visible()
                        binding.skipOption.visible()
                        when (it) {
                            15 -> {
                                if (onboardingViewModel.isAttractive()) {
                                    setLastStep()
                                }
                            }

                            17 -> {
                                if (!onboardingViewModel.isAttractive()) {
                                    setLastStep()
                                }
                            }

                            else -> {
                                // Restores "Skip" on every other step, since "Done" set on the
                                // last step would otherwise stay after navigating back.
                                binding.skipOption.setText(R.string.skip)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setLastStep() {
        binding.skipOption.setText(R.string.done)
    }

    private fun setUpNavigationController() {
        // Needs setContentView to have run first so the container fragment exists. The cast throws
        // if R.id.navContainer does not hold a NavHostFragment.
        navController =
            (supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment).navController
        binding.backArrow.visible()
        binding.tvLabel.visible()
        binding.stepBar.visible()
        binding.stepBar.max = onboardingViewModel.getOnBoardingSteps()
        binding.backArrow.setOnClickListener {
            // On the first step, back closes the activity instead of popping the nav back stack.
            if (onboardingViewModel.stepNumber.value == 1) {
               finish()
            } else {
                navController.popBackStack()
            }
        }

        binding.skipOption.setOnClickListener {
            // Steps 1 and 2, and any step not listed, do nothing on skip. Steps 3 and 17 navigate
            // without logging an event.
            when (onboardingViewModel.stepNumber.value) {

                3 -> {
                    navController.navigate(R.id.select_height_to_body_type)
                }
                4 -> {
                    navController.navigate(R.id.select_body_type_to_ethnicity)
                    logVysionEvent("ipcfBody-skip",SKIP,"ipcf Body","click","")

                }
                5 -> {
                    navController.navigate(R.id.select_ethnicity_to_education)
                    logVysionEvent("ipcfEthnicity-skip",SKIP,"ipcf Ethnicity","click","")
                }
                6 -> {
                    navController.navigate(R.id.select_education_to_relation_ship)
                    logVysionEvent("ipcfEducation-skip", SKIP,"ipcf Education","click","")
                }
                7 -> {
                    navController.navigate(R.id.select_relationship_status_to_children)
                    logVysionEvent("ipcfRelationship-skip",SKIP,"ipcf RelationShip","click","")
                }
                8 -> {
                    navController.navigate(R.id.select_children_to_smoking)
                    logVysionEvent("ipcfChildren-skip",SKIP,"ipcf Children","click","")
                }
                9 -> {
                    navController.navigate(R.id.select_smoking_to_drinking)
                    logVysionEvent("ipcfSmoking-skip",SKIP,"ipcf Smoking","click","")
                }
                // For each step the branch must match the same step's branch in observeStep.
                // Otherwise "Done" appears on one step while skip navigates as if it were another.
                10 -> {
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.select_drinking_to_seeking_tags)
                        logVysionEvent("ipcfDrinking-skip",SKIP,"ipcf Drinking","click","")
                    } else {
                        navController.navigate(R.id.select_drinking_to_networth)
                        logVysionEvent("ipcfDrinking-skip",SKIP,"ipcf Drinking","click","")
                    }
                }
                11 -> {
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.select_tags_to_seeking_text)
                        logVysionEvent("ipcfSeekingTags-skip", SKIP,"ipcf Seeking Tags","click","")
                    } else {
                        navController.navigate(R.id.select_networth_to_annual_income)
                        logVysionEvent("ipcfNetWorth-skip",SKIP,"ipcf Net Worth","click","")
                    }
                }
                12 -> {
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.select_seeking_text_to_photos)
                        logVysionEvent("ipcfLookingFor-skip",SKIP,"ipcf LookingFor","click","")
                    } else {
                        navController.navigate(R.id.select_annual_income_to_seeking_tags)
                        logVysionEvent("ipcfAnnualIncome-skip",SKIP,"ipcf Annual Income","click","")
                    }
                }
                13 -> {
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.select_photo_to_headline)
                        logVysionEvent("ipcfPhotos-skip", SKIP,"ipcf Photos","click","")
                    } else {
                        navController.navigate(R.id.select_tags_to_seeking_text)
                        logVysionEvent("ipcfSeekingTags-skip",SKIP,"ipcf Seeking Tags","click","")
                    }
                }
                14 -> {
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.add_heading_to_describe_yourself)
                        logVysionEvent("ipcfHeadline-skip",SKIP,"ipcf Headline","click","")
                    } else {
                        navController.navigate(R.id.select_seeking_text_to_photos)
                        logVysionEvent("ipcfLookingFor-skip",SKIP,"ipcf LookingFor","click","")
                    }
                }
                15 -> {
                    // Skip on the attractive flow's last step goes straight to completion, as step
                    // 17 does for the other flow.
                    if (onboardingViewModel.isAttractive()) {
                        navController.navigate(R.id.add_describe_yourself_to_completion)
                        logVysionEvent("ipcfAboutMe-skip",SKIP,"ipcf AboutMe","click","")
                    } else {
                        navController.navigate(R.id.select_photo_to_headline)
                        logVysionEvent("ipcfPhotos-skip",SKIP,"ipcf Photos","click","")
                    }
                }
                16 -> {
                    navController.navigate(R.id.add_heading_to_describe_yourself)
                    logVysionEvent("ipcfHeading-skip",SKIP,"ipcf Heading","click","")
                }
                17 -> {
                    navController.navigate(R.id.add_describe_yourself_to_completion)
                }
            }
        }
    }
    /**
     * Parameters arrive as (eventName, component, page, action, extraInfo), but vysionEventLog
     * takes page and action before component. Keep that mapping when changing either signature.
     */
    fun logVysionEvent(
        eventName: String,
        component: String,
        page: String,
        action: String,
        extraInfo: String
    ) {
        // The session ID is fetched again on every call rather than cached in this activity.
        val visionID = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction
            .getInstance()
            .vysionEventLog(
                this,
                eventName,
                visionID,
                page,
                action,
                component,
                extraInfo
            )
    }

}
