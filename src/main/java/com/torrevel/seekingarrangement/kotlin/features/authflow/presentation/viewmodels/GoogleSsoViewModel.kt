/*
 * Starts One Tap sign-in by asking the injected client to begin with the injected request, then
 * launches the returned pending intent from the caller's activity. The sign-in result comes back
 * to that activity's result handler under REQ_ONE_TAP, not to this class. signOut is independent
 * of signIn and only forwards to the client.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels

import android.app.Activity
import android.content.IntentSender
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GoogleSsoViewModel @Inject constructor(
    private val signInRequest: BeginSignInRequest,
    private val oneTapClient: SignInClient
) : ViewModel() {

    companion object {
        /**
         * Request code the calling activity must match when it handles the sign-in result.
         */
        const val REQ_ONE_TAP: Int = 2
    }

    fun signIn(activity: Activity?) {
        // With no activity there is nowhere to bind the listeners or launch the intent, so the
        // call does nothing.
        activity ?: return
        // Both listeners are bound to the activity, so they are dropped when that activity stops
        // instead of firing on a dead screen.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity) { result ->
                try {
                    Timber.e("SUCCESS=")
                    activity.startIntentSenderForResult(
                        result.pendingIntent.intentSender, REQ_ONE_TAP,
                        null, 0, 0, 0
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed launch is only logged, so the caller receives no result.
                    Timber.e(e, "ERROR=%s", e.localizedMessage)
                }
            }
            .addOnFailureListener(activity) { e ->
                Timber.e("ERROR=%s", e.localizedMessage)
            }
    }
    fun signOut(){
        try {
            oneTapClient.signOut()
        }catch (ex:Exception){}
    }
}
