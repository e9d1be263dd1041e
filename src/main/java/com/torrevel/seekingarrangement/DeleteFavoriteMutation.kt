/*
 * Describes a GraphQL mutation that deletes favorites chosen by a FavoritesParams value. An Apollo
 * client reads the id, text and name from the companion constants and writes params through the
 * variables adapter. It then decodes the reply through the response adapter into Data, whose
 * nested deleteFavorites, status and response.favorites fields follow the selection set in the
 * document.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.DeleteFavoriteMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.DeleteFavoriteMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.DeleteFavoriteMutationSelections
import com.torrevel.seekingarrangement.type.FavoritesParams

data class DeleteFavoriteMutation(
  val params: FavoritesParams
) : Mutation<DeleteFavoriteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single $params variable as JSON; the adapter gets this instance so it can read
   * params.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    DeleteFavoriteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteFavoriteMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is "data" of the schema's Mutation type and carries the same selections as the
   * document, so the reply can be matched to it field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Mutation.type
  ).selections(DeleteFavoriteMutationSelections.__root).build()

  data class Data(
    val deleteFavorites: DeleteFavorites?
  ) : Mutation.Data

  data class Response(
    val favorites: String?
  )

  data class DeleteFavorites(
    val status: String?,
    val response: Response?
  )

  companion object {
    const val OPERATION_ID: String = "9b8fe323937c78dffe8366574b15a6098e987d5499f32474cb154d67ee4e917a"

    /**
     * The backslash keeps $params a literal GraphQL variable rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteFavorite(\$params: FavoritesParams!) { deleteFavorites(params: \$params) { status response { favorites } } }"

    const val OPERATION_NAME: String = "DeleteFavorite"
  }
}
