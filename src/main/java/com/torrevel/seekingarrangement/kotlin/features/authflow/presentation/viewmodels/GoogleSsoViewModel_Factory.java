/*
 * Builds GoogleSsoViewModel objects for Dagger. The factory keeps one Provider for each
 * constructor argument. Each get() call takes a value from both providers and passes them to
 * newInstance, which calls the constructor directly. The static create() and newInstance() entry
 * points let a component either wrap providers in a factory or build a view model from values it
 * already has.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSsoViewModel_Factory implements Factory<GoogleSsoViewModel> {
  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  public GoogleSsoViewModel_Factory(Provider<BeginSignInRequest> signInRequestProvider,
      Provider<SignInClient> oneTapClientProvider) {
    this.signInRequestProvider = signInRequestProvider;
    this.oneTapClientProvider = oneTapClientProvider;
  }

  @Override
  public GoogleSsoViewModel get() {
    // Both providers are read on every call, sign-in request first and then the client. Whether
    // repeated calls share objects depends only on how those providers are bound, not on this
    // factory.
    return newInstance(signInRequestProvider.get(), oneTapClientProvider.get());
  }

  public static GoogleSsoViewModel_Factory create(
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<SignInClient> oneTapClientProvider) {
    return new GoogleSsoViewModel_Factory(signInRequestProvider, oneTapClientProvider);
  }

  public static GoogleSsoViewModel newInstance(BeginSignInRequest signInRequest,
      SignInClient oneTapClient) {
    return new GoogleSsoViewModel(signInRequest, oneTapClient);
  }
}
