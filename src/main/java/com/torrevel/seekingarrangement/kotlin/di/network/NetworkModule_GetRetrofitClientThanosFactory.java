/*
 * Supplies a Retrofit that NetworkModule.INSTANCE.getRetrofitClientThanos builds around an
 * OkHttpClient taken from its provider. get() delegates to the static method, which wraps the
 * module result in checkNotNullFromProvides.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitClientThanosFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * The provider is only stored and is not called until get() runs, so creating this factory does
   * not create an OkHttpClient.
   */
  public NetworkModule_GetRetrofitClientThanosFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitClientThanos(httpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitClientThanosFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_GetRetrofitClientThanosFactory(httpClientProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException; a non-null result is passed back
   * unchanged.
   */
  public static Retrofit getRetrofitClientThanos(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofitClientThanos(httpClient));
  }
}
