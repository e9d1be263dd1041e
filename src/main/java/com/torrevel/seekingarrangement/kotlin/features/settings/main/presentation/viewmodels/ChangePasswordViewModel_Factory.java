/*
 * Builds ChangePasswordViewModel instances for Dagger from three providers: one for the Context,
 * one for ActivatePasswordUseCase and one for ChangePasswordUseCase. On each get call, every
 * provider is asked for a value, and the results go to newInstance, which calls the view model
 * constructor. The static create method wraps the given providers in a new factory. newInstance
 * lets code that already holds the three dependencies build the view model without going through
 * providers.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import android.content.Context;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase;
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * The dependencies are held as providers, not instances, so they are resolved only when a view
   * model is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivatePasswordUseCase> activatePasswordUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<ActivatePasswordUseCase> activatePasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.activatePasswordUseCaseProvider = activatePasswordUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call resolves all three providers again, in the constructor's parameter order. Whether
    // two view models share a use case object depends on how each provider is scoped, not on this
    // factory.
    return newInstance(contextProvider.get(), activatePasswordUseCaseProvider.get(), changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ActivatePasswordUseCase> activatePasswordUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, activatePasswordUseCaseProvider, changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(Context context,
      ActivatePasswordUseCase apuc, ChangePasswordUseCase cpuc) {
    return new ChangePasswordViewModel(context, apuc, cpuc);
  }
}
