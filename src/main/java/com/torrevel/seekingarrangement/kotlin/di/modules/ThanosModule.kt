/*
 * Wires fraud checking: the ThanosService from NetworkModule goes into ThanosRepositoryImpl, which
 * backs FraudCheckUseCase. Both are kept as app-wide singletons.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.data.repository.ThanosRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.repository.ThanosRepository
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Fraud-check bindings: one repository on the Thanos service.
 */
@Module
@InstallIn(SingletonComponent::class)
object ThanosModule {
    /**
     * Takes the unqualified ThanosService, which NetworkModule builds on the bare, token-less
     * thanos Retrofit client.
     */
    @Provides
    @Singleton
    fun provideThanosRepository(thanosService: ThanosService): ThanosRepository {
        return ThanosRepositoryImpl(thanosService)
    }

    /**
     * Depends on the interface, so swapping the implementation means changing only
     * provideThanosRepository.
     */
    @Provides
    @Singleton
    fun providesFraudCheckCodeUseCase(repository: ThanosRepository): FraudCheckUseCase {
        return FraudCheckUseCase(repository)
    }
}
