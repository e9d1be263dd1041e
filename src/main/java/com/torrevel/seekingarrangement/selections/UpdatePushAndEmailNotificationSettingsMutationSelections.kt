/*
 * Describes a mutation that calls putNotificationSettings with the params variable and reads back
 * only a status string, typed as Settings. __root is the entry point, and it nests the private
 * list below.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.Settings

object UpdatePushAndEmailNotificationSettingsMutationSelections {
  /**
   * Must be declared before __root, because __root's initializer reads it.
   */
  private val __putNotificationSettings = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "putNotificationSettings",
      type = Settings.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "params",
        CompiledVariable("params")
      )
      .build()
    ))
    .selections(__putNotificationSettings)
    .build()
  )
}
