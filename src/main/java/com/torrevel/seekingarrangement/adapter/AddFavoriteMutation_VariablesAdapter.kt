/*
 * Writes the add-favorite mutation's variables. It builds an adapter context holding the caller's
 * custom scalar adapters, then serializes the mutation's params under the params key with the
 * generated FavoritesParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.AddFavoriteMutation
import com.torrevel.seekingarrangement.type.adapter.FavoritesParams_InputAdapter

object AddFavoriteMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AddFavoriteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // Built on each call so that the input adapter can reach the custom scalar adapters.
    val __context = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    FavoritesParams_InputAdapter.obj().toJson(writer, value.params, __context)
  }
}
