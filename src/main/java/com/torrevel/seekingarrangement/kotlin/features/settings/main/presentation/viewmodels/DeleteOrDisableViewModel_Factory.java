/*
 * Supplies DeleteOrDisableViewModel to Dagger from two providers, one for DeleteAccountUseCase and
 * one for DisableAccountUseCase. get pulls a value from each provider and hands both to
 * newInstance, which calls the constructor. create is the static way to build the factory around a
 * given pair of providers.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOrDisableViewModel_Factory implements Factory<DeleteOrDisableViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<DisableAccountUseCase> disableAccountUseCaseProvider;

  public DeleteOrDisableViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<DisableAccountUseCase> disableAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.disableAccountUseCaseProvider = disableAccountUseCaseProvider;
  }

  @Override
  public DeleteOrDisableViewModel get() {
    // The delete provider is resolved before the disable provider, matching the constructor's
    // parameter order. Because the two types differ, swapping the arguments would not compile.
    return newInstance(deleteAccountUseCaseProvider.get(), disableAccountUseCaseProvider.get());
  }

  public static DeleteOrDisableViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<DisableAccountUseCase> disableAccountUseCaseProvider) {
    return new DeleteOrDisableViewModel_Factory(deleteAccountUseCaseProvider, disableAccountUseCaseProvider);
  }

  /**
   * Forwards both use cases to the constructor unchanged. It can be used when the caller already
   * holds them.
   */
  public static DeleteOrDisableViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      DisableAccountUseCase disableAccountUseCase) {
    return new DeleteOrDisableViewModel(deleteAccountUseCase, disableAccountUseCase);
  }
}
