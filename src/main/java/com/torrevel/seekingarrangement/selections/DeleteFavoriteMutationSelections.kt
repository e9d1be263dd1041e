/*
 * Describes the field tree requested by the deleteFavorites mutation for Apollo's result handling
 * and cache: the top-level field takes the params variable and selects status plus a response
 * object holding favorites.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.Favorites
import com.torrevel.seekingarrangement.type.FavoritesResponse
import com.torrevel.seekingarrangement.type.GraphQLString

object DeleteFavoriteMutationSelections {
  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favorites",
      type = GraphQLString.type
    ).build()
  )

  private val __deleteFavorites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "response",
      type = FavoritesResponse.type
    )
    .selections(__response)
    .build()
  )

  /**
   * Because params is a variable rather than a literal, its value comes from the operation's
   * variables at run time, and the cached field is keyed on that value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteFavorites",
      type = Favorites.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__deleteFavorites)
    .build()
  )
}
