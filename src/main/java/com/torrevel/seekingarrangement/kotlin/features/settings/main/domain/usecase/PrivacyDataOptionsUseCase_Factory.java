/*
 * Supplies PrivacyDataOptionsUseCase to Dagger: the PrivacyDataInfoRepository is fetched from a
 * Provider on demand and passed to the use case constructor through newInstance.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyDataOptionsUseCase_Factory implements Factory<PrivacyDataOptionsUseCase> {
  /**
   * Kept as a Provider so the repository is resolved lazily, once per get() call.
   */
  private final Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider;

  public PrivacyDataOptionsUseCase_Factory(
      Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider) {
    this.privacyDataInfoRepositoryProvider = privacyDataInfoRepositoryProvider;
  }

  @Override
  public PrivacyDataOptionsUseCase get() {
    // If the provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(privacyDataInfoRepositoryProvider.get());
  }

  public static PrivacyDataOptionsUseCase_Factory create(
      Provider<PrivacyDataInfoRepository> privacyDataInfoRepositoryProvider) {
    return new PrivacyDataOptionsUseCase_Factory(privacyDataInfoRepositoryProvider);
  }

  public static PrivacyDataOptionsUseCase newInstance(
      PrivacyDataInfoRepository privacyDataInfoRepository) {
    return new PrivacyDataOptionsUseCase(privacyDataInfoRepository);
  }
}
