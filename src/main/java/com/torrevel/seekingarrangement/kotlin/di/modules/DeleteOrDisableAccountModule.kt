/*
 * Binds account deletion and disabling app-wide: a single DeleteOrDisableRepositoryImp built over
 * the injected SaService is exposed as DeleteOrDisableRepository and shared by
 * DeleteAccountUseCase and DisableAccountUseCase. Hilt creates each object when first injected and
 * keeps it for the application's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.settings.main.data.repositoryimp.DeleteOrDisableRepositoryImp
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.repository.DeleteOrDisableRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DeleteAccountUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.usecase.DisableAccountUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeleteOrDisableAccountModule {

    @Provides
    @Singleton
    fun provideDeleteOrDisableAccountRepository(saService: SaService): DeleteOrDisableRepository {
        return DeleteOrDisableRepositoryImp(saService)
    }

    @Provides
    @Singleton
    fun providesDeleteAccountUseCase(deleteOrDisableRepository: DeleteOrDisableRepository): DeleteAccountUseCase {
        return DeleteAccountUseCase(deleteOrDisableRepository)
    }

    @Provides
    @Singleton
    fun providesDisableAccountUseCase(deleteOrDisableRepository: DeleteOrDisableRepository): DisableAccountUseCase {
        return DisableAccountUseCase(deleteOrDisableRepository)
    }
}
