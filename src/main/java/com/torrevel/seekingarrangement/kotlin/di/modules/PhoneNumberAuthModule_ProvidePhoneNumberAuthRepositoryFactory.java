/*
 * Supplies PhoneNumberAuthRepository: get() takes an SaService from its provider and passes it to
 * PhoneNumberAuthModule's providePhoneNumberAuthRepository. The verification-code use-case factory
 * consumes the result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory implements Factory<PhoneNumberAuthRepository> {
  /**
   * Asked again on every get(); the factory holds no service between calls.
   */
  private final Provider<SaService> saServiceProvider;

  public PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public PhoneNumberAuthRepository get() {
    return providePhoneNumberAuthRepository(saServiceProvider.get());
  }

  public static PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new PhoneNumberAuthModule_ProvidePhoneNumberAuthRepositoryFactory(saServiceProvider);
  }

  public static PhoneNumberAuthRepository providePhoneNumberAuthRepository(SaService saService) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException before
    // anything is injected.
    return Preconditions.checkNotNullFromProvides(PhoneNumberAuthModule.INSTANCE.providePhoneNumberAuthRepository(saService));
  }
}
