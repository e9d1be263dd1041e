/*
 * Dagger members injector that fills RegistrationActivity's oneTapClient field from a SignInClient
 * provider. injectMembers pulls one client from the provider and hands it to the static
 * injectOneTapClient.
 */
package com.torrevel.seekingarrangement.views.activities;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public RegistrationActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new RegistrationActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // get() is called on each injection, so the provider's scope decides whether activities share
    // one client.
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  // Writes the field directly, which works because oneTapClient is package-private and this class
  // is in the same package.
  public static void injectOneTapClient(RegistrationActivity instance,
      SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
