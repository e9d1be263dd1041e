/*
 * Fills the oneTapClient field of a ChangeEmailActivity with a SignInClient. The Provider is
 * captured by the constructor or by create, and each injectMembers call takes one value from it
 * and hands it to the static setter.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui;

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
public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<SignInClient> oneTapClientProvider;

  public ChangeEmailActivity_MembersInjector(Provider<SignInClient> oneTapClientProvider) {
    this.oneTapClientProvider = oneTapClientProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<SignInClient> oneTapClientProvider) {
    return new ChangeEmailActivity_MembersInjector(oneTapClientProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // Calls get on every injection, so whether activities share one client depends on the
    // provider's scope, not on this class.
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  @InjectedFieldSignature("com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.ui.ChangeEmailActivity.oneTapClient")
  public static void injectOneTapClient(ChangeEmailActivity instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
