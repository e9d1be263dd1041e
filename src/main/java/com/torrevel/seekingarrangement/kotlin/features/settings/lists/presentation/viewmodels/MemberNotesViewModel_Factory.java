/*
 * Creates MemberNotesViewModel instances for Dagger, reading a GetMemberNotesUseCase from its
 * provider each time get() runs and handing it to the constructor. create() only wraps the
 * provider, and newInstance() lets callers supply the use case themselves.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberNotesViewModel_Factory implements Factory<MemberNotesViewModel> {
  private final Provider<GetMemberNotesUseCase> getMemberNotesUseCaseProvider;

  public MemberNotesViewModel_Factory(
      Provider<GetMemberNotesUseCase> getMemberNotesUseCaseProvider) {
    this.getMemberNotesUseCaseProvider = getMemberNotesUseCaseProvider;
  }

  @Override
  public MemberNotesViewModel get() {
    // Each call asks the provider anew rather than caching, so two view models share a use case
    // only if the provider is scoped.
    return newInstance(getMemberNotesUseCaseProvider.get());
  }

  public static MemberNotesViewModel_Factory create(
      Provider<GetMemberNotesUseCase> getMemberNotesUseCaseProvider) {
    return new MemberNotesViewModel_Factory(getMemberNotesUseCaseProvider);
  }

  public static MemberNotesViewModel newInstance(GetMemberNotesUseCase getMemberNotesUseCase) {
    return new MemberNotesViewModel(getMemberNotesUseCase);
  }
}
