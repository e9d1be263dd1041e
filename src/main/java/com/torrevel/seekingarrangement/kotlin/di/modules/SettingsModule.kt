/*
 * Registers settings and data-privacy objects in the app-wide component. The settings repository
 * is built from both the GraphQL client and the REST service and is shared by two use cases. The
 * privacy repository wraps the REST service alone and feeds the privacy-options use case. Every
 * binding here is a singleton, so each key gets one instance for the app's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.apollographql.apollo3.ApolloClient
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.PrivacyDataInfoRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.SettingsRepositoryImp
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.PrivacyDataInfoRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.SettingsRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.NotificationSettingsUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.PrivacyDataOptionsUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateActivitySettingsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Settings bindings: notification/activity settings (GraphQL reads, REST updates) and the data
 * privacy options, each on one app-wide repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    /**
     * Needs both network clients, so NetworkModule's ApolloClient and SaService bindings must live
     * in the same component.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(apolloClient: ApolloClient, saService: SaService): SettingsRepository {
        return SettingsRepositoryImp(apolloClient, saService)
    }

    /**
     * Shares the one SettingsRepository instance with the activity-settings use case below.
     */
    @Provides
    @Singleton
    fun providesNotificationSettingsUseCase(settingsRepository: SettingsRepository): NotificationSettingsUseCase {
        return NotificationSettingsUseCase(settingsRepository)
    }

    @Provides
    @Singleton
    fun providesUpdateActivitySettingsUseCase(settingsRepository: SettingsRepository): UpdateActivitySettingsUseCase {
        return UpdateActivitySettingsUseCase(settingsRepository)
    }

    /**
     * Bound to the interface; this is the instance PrivacyDataOptionsUseCase receives.
     */
    @Provides
    @Singleton
    fun providePrivacyInfoRepository(saService: SaService): PrivacyDataInfoRepository {
        return PrivacyDataInfoRepositoryImpl(saService)
    }

    /**
     * Binds the concrete class under its own key, so injecting PrivacyDataInfoRepositoryImpl
     * yields a second singleton, separate from the one behind the interface binding above; the two
     * share no state held in the instance.
     */
    @Provides
    @Singleton
    fun providesPrivacyDataRepository(saService: SaService): PrivacyDataInfoRepositoryImpl {
        return PrivacyDataInfoRepositoryImpl(saService)
    }

    /**
     * Takes the interface, so it gets the instance from providePrivacyInfoRepository and not the
     * concrete-class binding.
     */
    @Provides
    @Singleton
    fun providesPrivacyDataRepositoryUseCase(privacyDataInfoRepository: PrivacyDataInfoRepository): PrivacyDataOptionsUseCase {
        return PrivacyDataOptionsUseCase(privacyDataInfoRepository)
    }
}
