/*
 * Binds analytics event tracking app-wide: MixpanelRepositoryIml over the injected SaService is
 * exposed as MixpanelRepository and passed to a single TrackMixpanelEventsUseCase, both kept for
 * the app's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.data.repository.MixpanelRepositoryIml
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.repository.MixpanelRepository
import com.torrevel.seekingarrangement.kotlin.features.mixpanel.domain.usecase.TrackMixpanelEventsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MixpanelModule {
    @Provides
    @Singleton
    fun provideMixpanelRepository(saService: SaService): MixpanelRepository {
        return MixpanelRepositoryIml(saService)
    }

    @Provides
    @Singleton
    fun providesMixpanelUseCase(mixpanelRepository: MixpanelRepository): TrackMixpanelEventsUseCase {
        return TrackMixpanelEventsUseCase(mixpanelRepository)
    }
}
