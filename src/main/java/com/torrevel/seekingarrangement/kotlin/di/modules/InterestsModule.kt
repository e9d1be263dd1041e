/*
 * Binds the interests feature app-wide: InterestsRepositoryImpl, built on the injected
 * ApolloClient, is exposed as InterestsRepository and shared by the viewed-me, favorited-me and
 * my-favorites use cases. Hilt builds each object on first injection and reuses it thereafter, so
 * all three use cases talk to one repository instance.
 */
package com.torrevel.seekingarrangement.kotlin.di.modules

import com.apollographql.apollo3.ApolloClient
import com.torrevel.seekingarrangement.kotlin.features.interests.data.repository.InterestsRepositoryImpl
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InterestsModule {
    
    @Provides
    @Singleton
    fun provideInterestsRepository(apolloClient: ApolloClient): InterestsRepository {
        return InterestsRepositoryImpl(apolloClient)
    }
    
    @Provides
    @Singleton
    fun providesViewedMeUseCase(repository: InterestsRepository): ViewedMeUseCase {
        return ViewedMeUseCase(repository)
    }
    
    @Provides
    @Singleton
    fun providesFavoritedMeUseCase(repository: InterestsRepository): FavoritedMeUseCase {
        return FavoritedMeUseCase(repository)
    }
    
    @Provides
    @Singleton
    fun providesMyFavoritesUseCase(repository: InterestsRepository): MyFavoritesUseCase {
        return MyFavoritesUseCase(repository)
    }
}
