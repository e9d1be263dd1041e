/*
 * Dagger factory that turns an application Context into a SignInClient. get() pulls the Context
 * from its provider and passes it through the static method to GoogleSsoModule's
 * providesSignInClient. That static method throws NullPointerException if the module returns null.
 */
package com.torrevel.seekingarrangement.kotlin.di.googlesso;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleSsoModule_ProvidesSignInClientFactory implements Factory<SignInClient> {
  private final Provider<Context> appContextProvider;

  public GoogleSsoModule_ProvidesSignInClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Nothing is cached: each call fetches the Context and builds through the module again.
   */
  @Override
  public SignInClient get() {
    return providesSignInClient(appContextProvider.get());
  }

  public static GoogleSsoModule_ProvidesSignInClientFactory create(Provider<Context> appContextProvider) {
    return new GoogleSsoModule_ProvidesSignInClientFactory(appContextProvider);
  }

  public static SignInClient providesSignInClient(Context appContext) {
    return Preconditions.checkNotNullFromProvides(GoogleSsoModule.INSTANCE.providesSignInClient(appContext));
  }
}
