/*
 * Yields the OkHttpClient from NetworkModule.INSTANCE.providesHttpClientThanos, which needs no
 * dependencies, so the factory keeps no fields.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientThanosFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesHttpClientThanos();
  }

  /**
   * Returns the single stateless instance from InstanceHolder, which every caller shares.
   */
  public static NetworkModule_ProvidesHttpClientThanosFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static OkHttpClient providesHttpClientThanos() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHttpClientThanos());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesHttpClientThanosFactory INSTANCE = new NetworkModule_ProvidesHttpClientThanosFactory();
  }
}
