/*
 * Serves the InterestsRepository contract over GraphQL through one injected ApolloClient, with no
 * other state and no required call order. Each method wraps its params in a generated operation
 * (three reads as queries, two favorite changes as mutations), suspends on execute(), and returns
 * only response.data. That value is null when the server sends no data. Response errors are not
 * passed on, and exceptions from execute() reach the caller.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.data.repository

import com.apollographql.apollo3.ApolloClient
import com.torrevel.seekingarrangement.AddFavoriteMutation
import com.torrevel.seekingarrangement.DeleteFavoriteMutation
import com.torrevel.seekingarrangement.GetFavoritedMeQuery
import com.torrevel.seekingarrangement.GetFavoritesQuery
import com.torrevel.seekingarrangement.GetViewedMeQuery
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.repository.InterestsRepository
import com.torrevel.seekingarrangement.type.FavoritesParams
import com.torrevel.seekingarrangement.type.InterestParams

class InterestsRepositoryImpl(private val graphQlClient: ApolloClient) : InterestsRepository
{
    override suspend fun getViewedMe(inputBody: InterestParams): GetViewedMeQuery.Data?
    {
        // The params are handed over unchanged as the operation's variables.
        val response = graphQlClient.query(GetViewedMeQuery(inputBody)).execute()
        return response.data
    }

    override suspend fun getFavoritedMe(inputBody: InterestParams): GetFavoritedMeQuery.Data?
    {
        val response = graphQlClient.query(GetFavoritedMeQuery(inputBody)).execute()
        return response.data
    }

    override suspend fun getMyFavorites(inputBody: InterestParams): GetFavoritesQuery.Data?
    {
        val response = graphQlClient.query(GetFavoritesQuery(inputBody)).execute()
        return response.data
    }

    override suspend fun addToFavorite(inputBody: FavoritesParams): AddFavoriteMutation.Data?
    {
        // Using mutation() rather than query() sends this as a write operation.
        val response = graphQlClient.mutation(AddFavoriteMutation(inputBody)).execute()
        return response.data
    }

    override suspend fun removeFavorite(inputBody: FavoritesParams): DeleteFavoriteMutation.Data?
    {
        val response = graphQlClient.mutation(DeleteFavoriteMutation(inputBody)).execute()
        return response.data
    }
}
