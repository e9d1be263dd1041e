/*
 * Declares three suspend fetches for the settings lists: hidden members, photo permissions and
 * member notes. Each takes its GraphQL params type and returns the raw Apollo response, leaving
 * mapping and error handling to the caller.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.torrevel.seekingarrangement.GetHiddenMembersQuery
import com.torrevel.seekingarrangement.GetMemberNotesQuery
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery
import com.torrevel.seekingarrangement.type.HideParams
import com.torrevel.seekingarrangement.type.MemberNoteParams
import com.torrevel.seekingarrangement.type.PhotoPermissionParams

interface GetListingsRepository {

	/**
	 * GetHiddenMembersUseCase reads data.hides.data from this response and maps each entry itself.
	 */
	suspend fun getHiddenMembers(hideParams: HideParams) : ApolloResponse<GetHiddenMembersQuery.Data>
	suspend fun getPhotoPermissions(photoPermissionParams: PhotoPermissionParams) : ApolloResponse<GetPhotoPermissionsQuery.Data>
	suspend fun getMemberNotes(memberNoteParams: MemberNoteParams) : ApolloResponse<GetMemberNotesQuery.Data>

}
