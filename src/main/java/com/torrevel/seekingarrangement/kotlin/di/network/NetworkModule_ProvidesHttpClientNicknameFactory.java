/*
 * Yields the OkHttpClient from NetworkModule.INSTANCE.providesHttpClientNickname, which takes no
 * inputs. The factory holds no state, so create always returns one shared instance.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientNicknameFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesHttpClientNickname();
  }

  public static NetworkModule_ProvidesHttpClientNicknameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient providesHttpClientNickname() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHttpClientNickname());
  }

  /**
   * In this holder-class idiom the JVM initializes INSTANCE on first access to the class, lazily
   * and thread-safely, without any locking in create.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesHttpClientNicknameFactory INSTANCE = new NetworkModule_ProvidesHttpClientNicknameFactory();
  }
}
