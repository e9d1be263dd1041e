/*
 * Binds the email-change flow for the whole app: ChangeEmailRepositoryImp, built over the injected
 * SaService, is exposed as ChangeEmailRepository and fed to a single UpdateEmailUseCase. Both are
 * singletons kept for the app's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.ChangeEmailRepositoryImp
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.ChangeEmailRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.UpdateEmailUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChangeEmailModule {
    @Provides
    @Singleton
    fun provideChangeEmailRepository(saService: SaService): ChangeEmailRepository {
        return ChangeEmailRepositoryImp(saService)
    }

    @Provides
    @Singleton
    fun providesChangeEmailUseCase(changeEmailRepository: ChangeEmailRepository): UpdateEmailUseCase {
        return UpdateEmailUseCase(changeEmailRepository)
    }

}
