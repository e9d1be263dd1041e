/*
 * Builds JoinFlowViewModel objects for Dagger from a Provider<Context> and a
 * Provider<JoinUseCase>. get() reads both providers and forwards the values to newInstance, which
 * calls the constructor. create() wraps a pair of providers in a new factory, one per call.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.viewmodels;

import android.content.Context;

import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinFlowViewModel_Factory implements Factory<JoinFlowViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JoinUseCase> joinUseCaseProvider;

  public JoinFlowViewModel_Factory(Provider<Context> contextProvider,
      Provider<JoinUseCase> joinUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.joinUseCaseProvider = joinUseCaseProvider;
  }

  @Override
  public JoinFlowViewModel get() {
    // Context is read before the use case to match the constructor order. Each provider is asked
    // again on every get(), so no value is cached here.
    return newInstance(contextProvider.get(), joinUseCaseProvider.get());
  }

  public static JoinFlowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<JoinUseCase> joinUseCaseProvider) {
    return new JoinFlowViewModel_Factory(contextProvider, joinUseCaseProvider);
  }

  public static JoinFlowViewModel newInstance(Context context, JoinUseCase joinUseCase) {
    return new JoinFlowViewModel(context, joinUseCase);
  }
}
