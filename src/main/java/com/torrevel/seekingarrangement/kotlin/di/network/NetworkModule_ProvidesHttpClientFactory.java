/*
 * Builds an OkHttpClient from an Android Context by passing the provided context to
 * NetworkModule.INSTANCE.providesHttpClient. Unlike the two parameterless OkHttpClient factories,
 * this one needs a Context provider, so create makes a new factory each time rather than sharing
 * one.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesHttpClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched only when get() runs, not when the factory is created.
    return providesHttpClient(appContextProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(appContextProvider);
  }

  public static OkHttpClient providesHttpClient(Context appContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHttpClient(appContext));
  }
}
