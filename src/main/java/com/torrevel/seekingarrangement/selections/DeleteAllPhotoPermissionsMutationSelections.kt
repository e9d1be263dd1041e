/*
 * Describes the deleteAllPhotoPermissions mutation's result as a field tree for Apollo: one
 * top-level field, taking no arguments, that selects two nullable strings, status and message.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.PhotoPermissionApiResponse

object DeleteAllPhotoPermissionsMutationSelections {
  private val __deleteAllPhotoPermissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Declared after its child list, which must already be initialized when this line runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteAllPhotoPermissions",
      type = PhotoPermissionApiResponse.type
    )
    .selections(__deleteAllPhotoPermissions)
    .build()
  )
}
