/*
 * Fills SignUpFourActivity's oneTapClient field for Dagger. On each call, injectMembers takes one
 * SignInClient from the held provider and hands it to the static injectOneTapClient, which assigns
 * the field directly. The constructor and create only wrap the provider.
 */
package com.torrevel.seekingarrangement.views.activities;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignUpFourActivity_MembersInjector implements MembersInjector<SignUpFourActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public SignUpFourActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<SignUpFourActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new SignUpFourActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(SignUpFourActivity instance) {
    // Calls get() once per injection, so whether activities share an instance depends on the
    // provider's scope.
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  @InjectedFieldSignature("com.torrevel.seekingarrangement.views.activities.SignUpFourActivity.oneTapClient")
  public static void injectOneTapClient(SignUpFourActivity instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
