/*
 * Registers authentication in the application-wide Hilt graph: an ApiAuthRepositoryIml over the
 * injected SaService is exposed as ApiAuthRepository, and LoginUseCase and JoinUseCase both get
 * that one instance. Every binding is built lazily on first request and then kept for the app's
 * lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.authflow.data.repository.ApiAuthRepositoryIml
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.repository.ApiAuthRepository
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.JoinUseCase
import com.torrevel.seekingarrangement.kotlin.features.authflow.domain.usecase.LoginUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {
    @Provides
    @Singleton
    fun provideApiAuthRepository(saService: SaService): ApiAuthRepository {
        return ApiAuthRepositoryIml(saService)
    }

    @Provides
    @Singleton
    fun providesLoginUseCase(apiAuthRepository: ApiAuthRepository): LoginUseCase {
        return LoginUseCase(apiAuthRepository)
    }

    @Provides
    @Singleton
    fun providesJoinUseCase(apiAuthRepository: ApiAuthRepository): JoinUseCase {
        return JoinUseCase(apiAuthRepository)
    }
}
