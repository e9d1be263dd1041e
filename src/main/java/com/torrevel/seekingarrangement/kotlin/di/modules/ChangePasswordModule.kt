/*
 * Binds password management app-wide: one ChangePasswordRepositoryImp over the injected SaService
 * is exposed as ChangePasswordRepository, and ChangePasswordUseCase and ActivatePasswordUseCase
 * share that instance. Each object is created on first injection and reused afterwards, so any
 * state kept in the repository is seen by both use cases.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.ChangePasswordRepositoryImp
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangePasswordRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ActivatePasswordUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.ChangePasswordUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChangePasswordModule {

    @Provides
    @Singleton
    fun provideChangePasswordRepository(saService: SaService): ChangePasswordRepository {
        return ChangePasswordRepositoryImp(saService)
    }

    @Provides
    @Singleton
    fun providesChangePasswordUseCase(changePasswordRepository: ChangePasswordRepository): ChangePasswordUseCase {
        return ChangePasswordUseCase(changePasswordRepository)
    }

    @Provides
    @Singleton
    fun providesActivatePasswordUseCase(changePasswordRepository: ChangePasswordRepository): ActivatePasswordUseCase {
        return ActivatePasswordUseCase(changePasswordRepository)
    }
}
