/*
 * Describes the field tree of the deleteHides mutation for Apollo: deleteHides takes the params
 * variable and returns status plus a response object with one hides string, all nullable.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.Hides
import com.torrevel.seekingarrangement.type.HidesResponse

object DeleteHideMutationSelections {
  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hides",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Must stay below __response, because object properties initialize in source order and
   * referencing a later one here would embed null.
   */
  private val __deleteHides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "response",
      type = HidesResponse.type
    )
    .selections(__response)
    .build()
  )

  /**
   * Only this list is public; the private lists exist solely to be nested under it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteHides",
      type = Hides.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__deleteHides)
    .build()
  )
}
