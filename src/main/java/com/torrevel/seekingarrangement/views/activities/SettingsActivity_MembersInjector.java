/*
 * Fills SettingsActivity's oneTapClient field. The constructor (or create) keeps a provider, and
 * each injectMembers call asks that provider for a SignInClient and writes it into the activity
 * through the static injectOneTapClient.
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
    "KotlinInternalInJava"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public SettingsActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new SettingsActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() is called on every injection. Whether it returns a shared client depends on the
    // binding's scope.
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  @InjectedFieldSignature("com.torrevel.seekingarrangement.views.activities.SettingsActivity.oneTapClient")
  public static void injectOneTapClient(SettingsActivity instance, SignInClient oneTapClient) {
    // The field is assigned directly, so oneTapClient in SettingsActivity must stay non-private.
    instance.oneTapClient = oneTapClient;
  }
}
