/*
 * Supplies an OkHttpClient from the NetworkModule singleton with no inputs, so the factory holds
 * no state.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientTomTomFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesHttpClientTomTom();
  }

  public static NetworkModule_ProvidesHttpClientTomTomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesHttpClientTomTom() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHttpClientTomTom());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first create() call; sharing the
   * factory does not share the client, since each get() asks the module again.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesHttpClientTomTomFactory INSTANCE = new NetworkModule_ProvidesHttpClientTomTomFactory();
  }
}
