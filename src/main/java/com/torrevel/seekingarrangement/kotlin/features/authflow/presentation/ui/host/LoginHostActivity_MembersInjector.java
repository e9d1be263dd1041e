/*
 * Fills LoginHostActivity's oneTapClient field: injectMembers fetches a SignInClient from the held
 * provider and passes it to the static injectOneTapClient, which assigns it straight to the field.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHostActivity_MembersInjector implements MembersInjector<LoginHostActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public LoginHostActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<LoginHostActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new LoginHostActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(LoginHostActivity instance) {
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  /**
   * Writes the field directly from another class, so oneTapClient cannot be private; being static,
   * it also works without an injector instance.
   */
  public static void injectOneTapClient(LoginHostActivity instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
