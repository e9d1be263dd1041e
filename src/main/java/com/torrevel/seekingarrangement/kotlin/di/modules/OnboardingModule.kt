/*
 * Binds onboarding app-wide: one OnboardingRepositoryImpl over the injected SaService is exposed
 * as OnboardingRepository and shared by ValidateNicknameUseCase and SaveProfileDataUseCase. Hilt
 * creates each object on first injection and keeps it for the app's lifetime, so nickname
 * validation and profile saving go through the same repository instance.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.repository.OnboardingRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.repository.OnboardingRepository
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.SaveProfileDataUseCase
import com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.usecase.ValidateNicknameUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OnboardingModule {
    @Provides
    @Singleton
    fun provideOnboardingRepository(saService: SaService): OnboardingRepository {
        return OnboardingRepositoryImpl(saService)
    }

    @Provides
    @Singleton
    fun providesValidateNicknameUseCase(onboardingRepository: OnboardingRepository): ValidateNicknameUseCase {
        return ValidateNicknameUseCase(onboardingRepository)
    }

    @Provides
    @Singleton
    fun providesSaveProfileDataUseCase(onboardingRepository: OnboardingRepository): SaveProfileDataUseCase {
        return SaveProfileDataUseCase(onboardingRepository)
    }
}
