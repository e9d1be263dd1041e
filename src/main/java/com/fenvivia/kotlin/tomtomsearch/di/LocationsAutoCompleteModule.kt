/*
 * Hilt bindings, installed in the singleton component, for the location autocomplete chain. The
 * repository is built over the RemoteApiService qualified "TOMTOM" that NetworkModule supplies,
 * and the use case is built over that repository.
 */
package com.fenvivia.kotlin.tomtomsearch.di

import com.fenvivia.kotlin.data.common.RemoteApiService
import com.fenvivia.kotlin.data.repository.LocationsAutoCompleteRepositoryImpl
import com.fenvivia.kotlin.domain.repository.LocationsAutoCompleteRepository
import com.fenvivia.kotlin.domain.usecase.LocationsAutoCompleteUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * The autocomplete repository over the "TOMTOM" service, and its use case.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocationsAutoCompleteModule {

    /**
     * Singleton-scoped, so every injection of the interface shares this one implementation and its
     * API service.
     */
    @Provides
    @Singleton
    fun provideLocationsAutoCompleteRepository(@Named("TOMTOM") apiService: RemoteApiService): LocationsAutoCompleteRepository =
        LocationsAutoCompleteRepositoryImpl(apiService)

    @Provides
    @Singleton
    fun providesLocationsAutoCompleteUseCase(repository: LocationsAutoCompleteRepository): LocationsAutoCompleteUseCase =
        LocationsAutoCompleteUseCase(repository)
}
