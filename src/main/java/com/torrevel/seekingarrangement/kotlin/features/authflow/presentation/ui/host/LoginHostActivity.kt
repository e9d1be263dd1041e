/*
 * Hosts the login flow's navigation graph and turns a returned Google One Tap credential into a
 * LoginViewModel.login call. onCreate inflates the binding before looking up the NavHostFragment
 * in it, and Hilt injects the One Tap client. logVysionEvent is a public helper that forwards an
 * event's details, together with the current session id, to the VysionEventConstruction singleton.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.LoginHostActivityBinding
import com.torrevel.seekingarrangement.helpers.GetVysionSessionId
import com.torrevel.seekingarrangement.helpers.VysionEventConstruction
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels.LoginViewModel
import com.torrevel.seekingarrangement.utils.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginHostActivity : Hilt_LoginHostActivity() {

    private lateinit var binding: LoginHostActivityBinding
    private lateinit var navController: NavController
    @Inject
    lateinit var oneTapClient: SignInClient
    /**
     * Activity-scoped through viewModels(), so the login state it holds survives configuration
     * changes.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginHostActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigationController()
    }

    private fun setUpNavigationController() {
        // The layout must hold a NavHostFragment at navContainer, or this cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment).navController

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored silently, so the user can back out of One Tap without
        // seeing an error.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            // One Tap Google sign-in result
            2 -> {

                // When the credential can't be read from the intent, the user sees a snackbar and
                // the method returns early.
                val googleCredential = try {
                    oneTapClient.getSignInCredentialFromIntent(data)
                } catch (e: ApiException) {
                    CommonUtility.showSnackBar(binding.parent, "Problem in fetching token from google service.")
                    return
                }
                val accountGoogleSsoToken = googleCredential.googleIdToken
                Timber.e("accountGoogleSsoToken received")
                // A missing or empty ID token gets the same message as a failed read. A present
                // token is sent as the fifth argument, after two nulls and the flags true and
                // false.
                if (!CommonUtility.isEmpty(accountGoogleSsoToken)) {
                    loginViewModel.login(
                        null,
                        null,
                        true,
                        false,
                        accountGoogleSsoToken
                    )
                } else {
                    CommonUtility.showSnackBar(binding.parent, "Problem in fetching token from google service.")
                }
            }
        }
    }

    /**
     * Fetches the session id afresh on every call. Note that page and action are passed before
     * component, so the order differs from this method's own parameters.
     */
    fun logVysionEvent(eventName: String?, component: String?, page: String?, action: String?, extraInfo: String?) {
        val vysionSessionId = GetVysionSessionId.getVysionSessionId()
        VysionEventConstruction.getInstance().vysionEventLog(
            this,
            eventName,
            vysionSessionId,
            page,
            action,
            component,
            extraInfo
        )
    }
}
