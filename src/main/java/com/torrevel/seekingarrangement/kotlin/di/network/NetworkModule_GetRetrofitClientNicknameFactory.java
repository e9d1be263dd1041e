/*
 * Supplies the Retrofit that NetworkModule.INSTANCE.getRetrofitClientNickname builds from a
 * provided OkHttpClient. It returns the same Retrofit type as the GetRetrofitClient and
 * GetRetrofitClientThanos factories, so consumers cannot tell these apart by type alone.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitClientNicknameFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_GetRetrofitClientNicknameFactory(
      Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested from the provider on every call, so whichever client that
    // provider yields at that moment is the one passed in.
    return getRetrofitClientNickname(httpClientProvider.get());
  }

  public static NetworkModule_GetRetrofitClientNicknameFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_GetRetrofitClientNicknameFactory(httpClientProvider);
  }

  public static Retrofit getRetrofitClientNickname(OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRetrofitClientNickname(httpClient));
  }
}
