/*
 * Binds phone-number verification app-wide: one PhoneNumberAuthRepositoryIml over the injected
 * SaService is exposed as PhoneNumberAuthRepository and shared by SendVerificationCodeUseCase and
 * VerifyVerificationCodeUseCase. Hilt creates each object on first injection and keeps it, so
 * sending a code and verifying it go through the same repository instance.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.authflow.data.repository.PhoneNumberAuthRepositoryIml
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.PhoneNumberAuthRepository
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.SendVerificationCodeUseCase
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.VerifyVerificationCodeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PhoneNumberAuthModule {
    @Provides
    @Singleton
    fun providePhoneNumberAuthRepository(saService: SaService): PhoneNumberAuthRepository {
        return PhoneNumberAuthRepositoryIml(saService)
    }

    @Provides
    @Singleton
    fun providesPhoneNumberAuthUseCase(repository: PhoneNumberAuthRepository): SendVerificationCodeUseCase {
        return SendVerificationCodeUseCase(repository)
    }
    
    @Provides
    @Singleton
    fun providesVerifyVerificationCodeUseCase(repository: PhoneNumberAuthRepository): VerifyVerificationCodeUseCase {
        return VerifyVerificationCodeUseCase(repository)
    }
}
