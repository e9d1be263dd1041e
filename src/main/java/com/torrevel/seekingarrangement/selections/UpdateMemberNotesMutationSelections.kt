/*
 * Describes a mutation that calls putMemberNotes with the params variable and reads back two
 * strings, status and message, from a PutAndDeleteMemberNotesResponse. __root is the entry point,
 * and it nests the private list below.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.PutAndDeleteMemberNotesResponse

object UpdateMemberNotesMutationSelections {
  /**
   * Must be declared before __root, because __root's initializer reads it.
   */
  private val __putMemberNotes = listOf(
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
   * CompiledVariable leaves the argument unfixed here, so its value comes from the params variable
   * supplied with the operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "putMemberNotes",
      type = PutAndDeleteMemberNotesResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "params",
        CompiledVariable("params")
      )
      .build()
    ))
    .selections(__putMemberNotes)
    .build()
  )
}
