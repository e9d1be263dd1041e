/*
 * Hosts the phone-number sign-in flow: it inflates its layout through view binding, takes the
 * NavController from the NavHostFragment in navContainer, and wires the on-screen back arrow. The
 * arrow reads stepNumber from PhoneNumberFlowViewModel to choose between closing the activity and
 * popping the navigation back stack.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.PhoneNumberAuthHostActivityBinding
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.PhoneNumberFlowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberAuthHostActivity : Hilt_PhoneNumberAuthHostActivity() {

    private lateinit var binding: PhoneNumberAuthHostActivityBinding
    private lateinit var navController: NavController

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val phoneNumberFlowViewModel: PhoneNumberFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PhoneNumberAuthHostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because the fragment lookup and binding.backArrow need
        // the inflated layout.
        setUpNavigationController()
    }

    private fun setUpNavigationController() {
        // The hard cast throws if navContainer is absent or holds a different fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment
        navController = navHostFragment.navController

        // On the first step the back arrow leaves the flow; otherwise it returns to the previous step
        binding.backArrow.setOnClickListener {
            // Only exactly 1 closes the flow; any other value, including 0, pops a step.
            if (phoneNumberFlowViewModel.stepNumber == 1) {
                finish()
            } else {
                navController.popBackStack()
            }
        }
    }
}
