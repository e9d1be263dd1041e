/*
 * Dagger factory for the BeginSignInRequest that GoogleSsoModule provides. It has no dependencies,
 * so every get() simply calls the module. A null result fails checkNotNullFromProvides with
 * NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.googlesso;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleSsoModule_ProvidesBeginSignInRequestFactory implements Factory<BeginSignInRequest> {
  @Override
  public BeginSignInRequest get() {
    return providesBeginSignInRequest();
  }

  public static GoogleSsoModule_ProvidesBeginSignInRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeginSignInRequest providesBeginSignInRequest() {
    return Preconditions.checkNotNullFromProvides(GoogleSsoModule.INSTANCE.providesBeginSignInRequest());
  }

  /**
   * The shared factory is created the first time create() touches this holder, and every create()
   * returns that same instance.
   */
  private static final class InstanceHolder {
    private static final GoogleSsoModule_ProvidesBeginSignInRequestFactory INSTANCE = new GoogleSsoModule_ProvidesBeginSignInRequestFactory();
  }
}
