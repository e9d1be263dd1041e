/*
 * Binds nickname suggestion app-wide: SuggestNicknameRepositoryImpl wraps the injected
 * SuggestNicknameService rather than SaService, is exposed as SuggestNicknameRepository, and feeds
 * one SuggestNicknameUseCase; each object is created on first use and then reused.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository.SuggestNicknameRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.SuggestNicknameRepository
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SuggestNicknameUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NicknameModule {
    @Provides
    @Singleton
    fun provideNicknameRepository(nicknameService: SuggestNicknameService): SuggestNicknameRepository {
        return SuggestNicknameRepositoryImpl(nicknameService)
    }

    @Provides
    @Singleton
    fun providesNicknameUseCase(suggestNicknameRepository: SuggestNicknameRepository): SuggestNicknameUseCase {
        return SuggestNicknameUseCase(suggestNicknameRepository)
    }
}
