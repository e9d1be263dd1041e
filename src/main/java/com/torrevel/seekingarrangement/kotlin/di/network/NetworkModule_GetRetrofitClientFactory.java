/*
 * Supplies a Retrofit instance for injection by taking an OkHttpClient from its provider and
 * passing it to NetworkModule.INSTANCE.getRetrofitClient. The static create and getRetrofitClient
 * methods let callers either wrap a provider or build the Retrofit directly.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_GetRetrofitClientFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitClient(httpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitClientFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_GetRetrofitClientFactory(httpClientProvider);
  }

  public static Retrofit getRetrofitClient(OkHttpClient httpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure shows up here rather than at the consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofitClient(httpClient));
  }
}
