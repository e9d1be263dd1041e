/*
 * Supplies an ApolloClient for injection by taking an OkHttpClient from its provider and handing
 * it to NetworkModule.INSTANCE.getApolloClient. The static getApolloClient does the actual work,
 * so code that already holds a client can build one without a factory instance.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_GetApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClient get() {
    // Nothing is kept here: each call asks the provider again and runs the module method again.
    return getApolloClient(okHttpClientProvider.get());
  }

  public static NetworkModule_GetApolloClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_GetApolloClientFactory(okHttpClientProvider);
  }

  public static ApolloClient getApolloClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getApolloClient(okHttpClient));
  }
}
