/*
 * Creates a ThanosRepository by passing a ThanosService from the injected Provider to
 * ThanosModule.INSTANCE. The service is requested anew on each get(), and a null module result
 * becomes a NullPointerException.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService;
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThanosModule_ProvideThanosRepositoryFactory implements Factory<ThanosRepository> {
  /**
   * Held as a Provider so the service is only created when get() runs.
   */
  private final Provider<ThanosService> thanosServiceProvider;

  public ThanosModule_ProvideThanosRepositoryFactory(Provider<ThanosService> thanosServiceProvider) {
    this.thanosServiceProvider = thanosServiceProvider;
  }

  @Override
  public ThanosRepository get() {
    return provideThanosRepository(thanosServiceProvider.get());
  }

  public static ThanosModule_ProvideThanosRepositoryFactory create(
      Provider<ThanosService> thanosServiceProvider) {
    return new ThanosModule_ProvideThanosRepositoryFactory(thanosServiceProvider);
  }

  /**
   * Does the module call and null check shared by get() and direct callers.
   */
  public static ThanosRepository provideThanosRepository(ThanosService thanosService) {
    return Preconditions.checkNotNullFromProvides(ThanosModule.INSTANCE.provideThanosRepository(thanosService));
  }
}
