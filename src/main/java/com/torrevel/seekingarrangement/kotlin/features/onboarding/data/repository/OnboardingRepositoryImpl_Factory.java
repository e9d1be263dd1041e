/*
 * Creates OnboardingRepositoryImpl objects for Dagger from a SaService. get() fetches a service
 * from the stored provider and calls newInstance(), which holds the only constructor call.
 * create() wraps a provider in a fresh factory, and newInstance() can be used directly when a
 * service is already available.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<SaService> saServiceProvider;

  public OnboardingRepositoryImpl_Factory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The service is requested here, not in the constructor, so a new repository is built on each
    // call.
    return newInstance(saServiceProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(Provider<SaService> saServiceProvider) {
    return new OnboardingRepositoryImpl_Factory(saServiceProvider);
  }

  public static OnboardingRepositoryImpl newInstance(SaService saService) {
    return new OnboardingRepositoryImpl(saService);
  }
}
