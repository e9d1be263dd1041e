/*
 * Turns a Retrofit instance into the RemoteApiService by calling the service method on the
 * NetworkModule singleton with the Retrofit taken from retrofitClientProvider. RemoteApiService is
 * the type both repository factories above consume, so this is where the network layer meets the
 * data layer.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import com.fenvivia.kotlin.data.common.RemoteApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceTomTomFactory implements Factory<RemoteApiService> {
  private final Provider<Retrofit> retrofitClientProvider;

  public NetworkModule_ProvideApiServiceTomTomFactory(
      Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public RemoteApiService get() {
    return provideApiServiceTomTom(retrofitClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceTomTomFactory create(
      Provider<Retrofit> retrofitClientProvider) {
    return new NetworkModule_ProvideApiServiceTomTomFactory(retrofitClientProvider);
  }

  public static RemoteApiService provideApiServiceTomTom(Retrofit retrofitClient) {
    // A null service from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceTomTom(retrofitClient));
  }
}
