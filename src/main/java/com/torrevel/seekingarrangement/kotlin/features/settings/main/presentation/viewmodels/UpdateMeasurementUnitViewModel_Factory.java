/*
 * Builds UpdateMeasurementUnitViewModel for Dagger from a single provider of
 * UpdateMeasurementUnitUseCase. get pulls a use case from the provider and hands it to
 * newInstance, which calls the constructor. create wraps a given provider in a new factory.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels;

import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateMeasurementUnitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMeasurementUnitViewModel_Factory implements Factory<UpdateMeasurementUnitViewModel> {
  private final Provider<UpdateMeasurementUnitUseCase> updateMeasurementUnitUseCaseProvider;

  public UpdateMeasurementUnitViewModel_Factory(
      Provider<UpdateMeasurementUnitUseCase> updateMeasurementUnitUseCaseProvider) {
    this.updateMeasurementUnitUseCaseProvider = updateMeasurementUnitUseCaseProvider;
  }

  @Override
  public UpdateMeasurementUnitViewModel get() {
    // The provider is resolved again on each call, so each view model gets whatever instance the
    // provider's scoping yields at that moment.
    return newInstance(updateMeasurementUnitUseCaseProvider.get());
  }

  public static UpdateMeasurementUnitViewModel_Factory create(
      Provider<UpdateMeasurementUnitUseCase> updateMeasurementUnitUseCaseProvider) {
    return new UpdateMeasurementUnitViewModel_Factory(updateMeasurementUnitUseCaseProvider);
  }

  /**
   * This forwards an existing use case straight to the constructor, with no provider involved.
   */
  public static UpdateMeasurementUnitViewModel newInstance(
      UpdateMeasurementUnitUseCase updateMeasurementUnitUseCase) {
    return new UpdateMeasurementUnitViewModel(updateMeasurementUnitUseCase);
  }
}
