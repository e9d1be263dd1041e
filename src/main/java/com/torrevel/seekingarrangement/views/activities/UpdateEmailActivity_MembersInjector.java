/*
 * Holds a provider of SignInClient and writes the client it supplies into the activity's
 * oneTapClient field. create builds an injector around the provider. injectMembers fetches a
 * client and passes it to the static injectOneTapClient, which can also be called directly with
 * any client.
 */
package com.torrevel.seekingarrangement.views.activities;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpdateEmailActivity_MembersInjector implements MembersInjector<UpdateEmailActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public UpdateEmailActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<UpdateEmailActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new UpdateEmailActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(UpdateEmailActivity instance) {
    // The provider is asked on each call, so whether activities share one client depends on that
    // provider.
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  public static void injectOneTapClient(UpdateEmailActivity instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
