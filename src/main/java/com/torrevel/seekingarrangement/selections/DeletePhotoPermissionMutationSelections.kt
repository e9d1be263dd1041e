/*
 * Describes the deletePhotoPermissions mutation's field tree for Apollo; unlike the delete-all
 * variant it takes a params variable, and it likewise selects status and message strings.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.PhotoPermissionApiResponse

object DeletePhotoPermissionMutationSelections {
  private val __deletePhotoPermissions: List<CompiledSelection> = listOf(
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
   * Neither selected field is wrapped in notNull, so both are declared nullable in this tree, and
   * the params argument is read from the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePhotoPermissions",
      type = PhotoPermissionApiResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__deletePhotoPermissions)
    .build()
  )
}
