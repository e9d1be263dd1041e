/*
 * Describes the field tree requested by the postFavorites mutation, in the form Apollo uses to
 * read and write the result in its normalized cache. Inner lists are declared above the lists that
 * embed them, ending at __root, the only public entry point.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torrevel.seekingarrangement.type.Favorites
import com.torrevel.seekingarrangement.type.FavoritesResponse
import com.torrevel.seekingarrangement.type.GraphQLString

object AddFavoriteMutationSelections {
  private val __response: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favorites",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Kotlin initializes object properties top to bottom, so __response must stay declared above
   * this list, or the reference embedded here would be null.
   */
  private val __postFavorites: List<CompiledSelection> = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postFavorites",
      type = Favorites.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__postFavorites)
    .build()
  )
}
