/*
 * Declares the suspending calls the interests use cases rely on: three list queries take
 * InterestParams and two favorite mutations take FavoritesParams. Each call returns the generated
 * operation's Data, or null.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository

import com.torrevel.seekingarrangement.AddFavoriteMutation
import com.torrevel.seekingarrangement.DeleteFavoriteMutation
import com.torrevel.seekingarrangement.GetFavoritedMeQuery
import com.torrevel.seekingarrangement.GetFavoritesQuery
import com.torrevel.seekingarrangement.GetViewedMeQuery
import com.torrevel.seekingarrangement.type.FavoritesParams
import com.torrevel.seekingarrangement.type.InterestParams

/**
 * Implementations are injected into the use cases, which run each call inside a flow.
 */
interface InterestsRepository {

    suspend fun getMyFavorites(inputBody: InterestParams): GetFavoritesQuery.Data?

    suspend fun getViewedMe(inputBody: InterestParams): GetViewedMeQuery.Data?

    suspend fun getFavoritedMe(inputBody: InterestParams): GetFavoritedMeQuery.Data?

    suspend fun addToFavorite(inputBody: FavoritesParams): AddFavoriteMutation.Data?

    suspend fun removeFavorite(inputBody: FavoritesParams): DeleteFavoriteMutation.Data?
}
