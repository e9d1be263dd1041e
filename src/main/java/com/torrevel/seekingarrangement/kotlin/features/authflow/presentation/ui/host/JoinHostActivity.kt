/*
 * Hosts the join flow's navigation graph on one screen with a back arrow, label and step bar, and
 * turns a returned Google One Tap credential into a social join request. onCreate inflates the
 * binding and then wires navigation. updateProgressStep keeps the step bar and the view model's
 * stepNumber in step, and the back arrow reads stepNumber to decide whether to close the activity
 * or pop one destination. The One Tap client is field-injected by Hilt, and its ID token is passed
 * to JoinFlowViewModel.join.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.AuthHostActivityBinding
import com.torrevel.seekingarrangement.kotlin.common.visible
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.JoinFlowViewModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class JoinHostActivity : Hilt_JoinHostActivity() {

    private lateinit var binding: AuthHostActivityBinding
    private lateinit var navController: NavController
    @Inject
    lateinit var oneTapClient: SignInClient
    /**
     * Scoped to this activity through viewModels(), so stepNumber and the join state survive
     * configuration changes.
     */
    private val joinFlowViewModel: JoinFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthHostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run after setContentView, because the NavHostFragment is looked up by id in
        // the inflated layout and the cast throws if it is not there.
        setUpNavigationController()
    }

    private fun setUpNavigationController() {
        navController = (supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment).navController
        binding.backArrow.visible()
        binding.tvLabel.visible()
        binding.stepBar.visible()
        binding.backArrow.setOnClickListener {
            // Step 1 counts as the start of the flow, so back closes the activity instead of
            // popping. For example, stepNumber 1 calls finish(), while stepNumber 3 returns to the
            // previous destination in the graph.
            if (joinFlowViewModel.stepNumber == 1) {
                finish()
            } else {
                navController.popBackStack()
            }
        }
    }

    /**
     * Sets the bar's progress and records the same step in the view model, so the back arrow's
     * check matches what the bar shows. Steps 1 to 4 all make the arrow visible, and any other
     * value leaves its visibility unchanged.
     */
    fun updateProgressStep(step: Int) {
        binding.stepBar.setProgress(step)
        joinFlowViewModel.stepNumber = step
        when (step) {
            1 -> {
                binding.backArrow.visibility = View.VISIBLE
            }

            2 -> {
                binding.backArrow.visibility = View.VISIBLE
            }

            3 -> {
                binding.backArrow.visibility = View.VISIBLE
            }

            4 -> {
                binding.backArrow.visibility = View.VISIBLE
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is dropped without any message, so dismissing the One Tap sheet does
        // nothing.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // One Tap Google sign-in result
            2 -> {

                // If reading the credential throws ApiException, a snackbar is shown and the
                // method returns before any token is read.
                val googleCredential = try {
                    oneTapClient.getSignInCredentialFromIntent(data)
                } catch (e: ApiException) {
                    CommonUtility.showSnackBar(binding.parent, "Problem in fetching token from google service.")
                    return
                }
                val accountGoogleSsoToken = googleCredential.googleIdToken
                Timber.e("accountGoogleSsoToken received")
                // Only a non-empty ID token starts a join. It goes in as the fourth argument with
                // the first three null, and isSocialMediaLogin is set to true.
                if (!CommonUtility.isEmpty(accountGoogleSsoToken)) {
                    joinFlowViewModel.join(
                        null,
                        null,
                        null,
                        accountGoogleSsoToken,
                        isSocialMediaLogin = true
                    )
                } else {
                    CommonUtility.showSnackBar(binding.parent, "Problem in fetching token from google service.")
                }
            }


        }
    }
}
