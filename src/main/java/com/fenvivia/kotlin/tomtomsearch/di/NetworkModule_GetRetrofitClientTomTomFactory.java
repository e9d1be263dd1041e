/*
 * Produces a Retrofit instance by passing an OkHttpClient from httpClientProvider to the Retrofit
 * method of the NetworkModule singleton, rejecting a null result with a NullPointerException. Its
 * input type is what NetworkModule_ProvidesHttpClientTomTomFactory yields, and its output type is
 * what NetworkModule_ProvideApiServiceTomTomFactory takes.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitClientTomTomFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_GetRetrofitClientTomTomFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitClientTomTom(httpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitClientTomTomFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_GetRetrofitClientTomTomFactory(httpClientProvider);
  }

  public static Retrofit getRetrofitClientTomTom(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofitClientTomTom(httpClient));
  }
}
