/*
 * Produces a ThanosService from a Retrofit obtained through its provider, with
 * NetworkModule.INSTANCE.provideThanosService doing the construction. Like the other service
 * factories, it uses whatever Retrofit the provider passed to create yields.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideThanosServiceFactory implements Factory<ThanosService> {
  private final Provider<Retrofit> retrofitClientProvider;

  public NetworkModule_ProvideThanosServiceFactory(Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public ThanosService get() {
    return provideThanosService(retrofitClientProvider.get());
  }

  public static NetworkModule_ProvideThanosServiceFactory create(
      Provider<Retrofit> retrofitClientProvider) {
    return new NetworkModule_ProvideThanosServiceFactory(retrofitClientProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException instead
   * of returning null.
   */
  public static ThanosService provideThanosService(Retrofit retrofitClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideThanosService(retrofitClient));
  }
}
