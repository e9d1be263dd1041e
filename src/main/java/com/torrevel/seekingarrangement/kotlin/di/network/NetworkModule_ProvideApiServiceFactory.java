/*
 * Turns a Retrofit instance into an SaService by passing it to
 * NetworkModule.INSTANCE.provideApiService. The Retrofit is resolved from its provider only inside
 * get(), so constructing this factory creates nothing.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<SaService> {
  private final Provider<Retrofit> retrofitClientProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public SaService get() {
    return provideApiService(retrofitClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitClientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitClientProvider);
  }

  /**
   * This can be used without a factory instance when a Retrofit is already at hand. A null
   * SaService from the module ends in a NullPointerException.
   */
  public static SaService provideApiService(Retrofit retrofitClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofitClient));
  }
}
