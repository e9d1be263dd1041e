/*
 * Describes the deleteMemberNotes mutation's field tree for Apollo: one top-level field, bound to
 * the params variable, whose result carries nullable status and message strings.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.PutAndDeleteMemberNotesResponse

object DeleteMemberNotesMutationSelections {
  private val __deleteMemberNotes: List<CompiledSelection> = listOf(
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
   * The argument names the operation variable params rather than a fixed value, so it is resolved
   * from the variables supplied with each request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteMemberNotes",
      type = PutAndDeleteMemberNotesResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__deleteMemberNotes)
    .build()
  )
}
