/*
 * Supplies one app-wide Google One Tap SignInClient, built from the application context so no
 * activity is held, and one shared BeginSignInRequest that callers hand to that client to ask for
 * either a saved password or a Google ID token.
 */
package com.torrevel.seekingarrangement.kotlin.di.googlesso

import android.content.Context
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GoogleSsoModule {
    /**
     * Sent as the server client ID, so issued ID tokens name it as their audience.
     */
    private const val SERVER_ID =
        "<GOOGLE_SERVER_CLIENT_ID>.apps.googleusercontent.com"


    @Provides
    @Singleton
    fun providesSignInClient(@ApplicationContext appContext: Context): SignInClient {
        return Identity.getSignInClient(appContext)
    }

    @Provides
    @Singleton
    fun providesBeginSignInRequest(): BeginSignInRequest {
        // Offers only accounts already signed in to this app before, and with auto-select on, a
        // lone match can come back without a prompt.
        return BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(SERVER_ID)
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()
    }

}
