/*
 * Describes a GraphQL mutation that posts favorites with a single FavoritesParams variable and
 * maps the result into nested nullable data classes. The client reads id, document and name to
 * build the request, and serializeVariables writes params through the generated variables adapter.
 * adapter() and rootField() are then used to parse the response. Data holds postFavorites, which
 * carries a status and a Response whose favorites field is a plain string.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.AddFavoriteMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.AddFavoriteMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.AddFavoriteMutationSelections
import com.torrevel.seekingarrangement.type.FavoritesParams

data class AddFavoriteMutation(
  val params: FavoritesParams
) : Mutation<AddFavoriteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    AddFavoriteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  /**
   * _obj() wraps the generated Data adapter as an object adapter, unbuffered by default.
   */
  override fun adapter(): CompositeAdapter<Data> =
      AddFavoriteMutation_ResponseAdapter.Data._obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.torrevel.seekingarrangement.type.Mutation.type
    ).selections(AddFavoriteMutationSelections.__root).build()
  }

  data class Data(
    val postFavorites: PostFavorites?
  ) : Mutation.Data

  data class PostFavorites(
    val status: String?,
    val response: Response?
  )

  data class Response(
    val favorites: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "9ba00089d67c72db987ba18d5d8c740eb20ddc46c9afee511d60f84f727cafc5"

    const val OPERATION_NAME: String = "AddFavorite"

    /**
     * A getter rebuilds this on each read, so $OPERATION_NAME becomes AddFavorite while the
     * escaped \$params stays a literal GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation $OPERATION_NAME(\$params: FavoritesParams!) { postFavorites(params: \$params) { status response { favorites } } }"
  }
}
