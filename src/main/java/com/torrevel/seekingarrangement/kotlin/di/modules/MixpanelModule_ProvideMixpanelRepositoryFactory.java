/*
 * Supplies the MixpanelRepository: get() takes an SaService from its provider and passes it to
 * MixpanelModule's provider method. The tracking use-case factory consumes the result.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules;

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService;
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelModule_ProvideMixpanelRepositoryFactory implements Factory<MixpanelRepository> {
  /**
   * Fetched on each get() call; nothing is cached here.
   */
  private final Provider<SaService> saServiceProvider;

  public MixpanelModule_ProvideMixpanelRepositoryFactory(Provider<SaService> saServiceProvider) {
    this.saServiceProvider = saServiceProvider;
  }

  @Override
  public MixpanelRepository get() {
    return provideMixpanelRepository(saServiceProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelRepositoryFactory create(Provider<SaService> saServiceProvider) {
    return new MixpanelModule_ProvideMixpanelRepositoryFactory(saServiceProvider);
  }

  public static MixpanelRepository provideMixpanelRepository(SaService saService) {
    // A null repository from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(MixpanelModule.INSTANCE.provideMixpanelRepository(saService));
  }
}
