/*
 * Runs three GraphQL queries for settings listings through one shared ApolloClient. Each method
 * wraps its parameters in a generated query object and suspends on execute. It returns the raw
 * ApolloResponse, so callers check data and errors themselves.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.torrevel.seekingarrangement.GetHiddenMembersQuery
import com.torrevel.seekingarrangement.GetMemberNotesQuery
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository.GetListingsRepository
import com.torrevel.seekingarrangement.type.HideParams
import com.torrevel.seekingarrangement.type.MemberNoteParams
import com.torrevel.seekingarrangement.type.PhotoPermissionParams

class GetListingsRepositoryImpl(private val graphQlClient: ApolloClient) : GetListingsRepository {
    /**
     * Must be called from a coroutine, and this class does no mapping or retry.
     */
    override suspend fun getHiddenMembers(hideParams: HideParams): ApolloResponse<GetHiddenMembersQuery.Data> {
        return graphQlClient.query(GetHiddenMembersQuery(hideParams)).execute()
    }

    override suspend fun getMemberNotes(params: MemberNoteParams): ApolloResponse<GetMemberNotesQuery.Data> {
        return graphQlClient.query(GetMemberNotesQuery(params)).execute()
    }

    /**
     * Follows the same single-execute pattern, and the response's data may be null, so callers
     * should check it first.
     */
    override suspend fun getPhotoPermissions(params: PhotoPermissionParams): ApolloResponse<GetPhotoPermissionsQuery.Data> {
        return graphQlClient.query(GetPhotoPermissionsQuery(params)).execute()
    }
}
