/*
 * Binds payments app-wide: PaymentsRepositoryImp over the injected SaService is exposed as
 * PaymentsRepository and passed to one GetPaymentPackagePriceInUsdUseCase; both are built on first
 * request and kept for the app's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.features.payments.data.PaymentsRepositoryImp
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.GetPaymentPackagePriceInUsdUseCase
import com.torrevel.seekingarrangement.kotlin.features.payments.domain.PaymentsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaymentsModule {
    @Provides
    @Singleton
    fun providePaymentsRepository(saService: SaService): PaymentsRepository {
        return PaymentsRepositoryImp(saService)
    }

    @Provides
    @Singleton
    fun providesGetPaymentsPackagePriceInUsdUseCase(paymentsRepository: PaymentsRepository): GetPaymentPackagePriceInUsdUseCase {
        return GetPaymentPackagePriceInUsdUseCase(paymentsRepository)
    }
}
