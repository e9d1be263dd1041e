/*
 * Binds the settings lists feature app-wide over GraphQL: GetListingsRepositoryImpl receives the
 * injected ApolloClient and is exposed as GetListingsRepository, and the hidden-members,
 * member-notes and photo-permissions use cases all share that single repository. Each binding is
 * created lazily on first request and then cached for the app's lifetime.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.apollographql.apollo3.ApolloClient
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.data.repository.GetListingsRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GetListingsModule {

    @Provides
    @Singleton
    fun provideGetListingsRepository(apolloClient: ApolloClient): GetListingsRepository {
        return GetListingsRepositoryImpl(apolloClient)
    }

    @Provides
    @Singleton
    fun providesGetHiddenMemberUseCase(getListingsRepository: GetListingsRepository): GetHiddenMembersUseCase {
        return GetHiddenMembersUseCase(getListingsRepository)
    }

    @Provides
    @Singleton
    fun providesGetMemberNotesUseCase(getListingsRepository: GetListingsRepository): GetMemberNotesUseCase {
        return GetMemberNotesUseCase(getListingsRepository)
    }

    @Provides
    @Singleton
    fun providesPhotoPermissionsUseCase(getListingsRepository: GetListingsRepository): GetPhotoPermissionsUseCase {
        return GetPhotoPermissionsUseCase(getListingsRepository)
    }
}
