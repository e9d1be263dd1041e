/*
 * Writes the one params variable of DeleteFavoriteMutation as a name followed by the object that
 * FavoritesParams_InputAdapter builds. Only that pair is emitted, so the caller must open the
 * enclosing variables object before this call and close it after.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.DeleteFavoriteMutation
import com.torrevel.seekingarrangement.type.adapter.FavoritesParams_InputAdapter

// @formatter:off
object DeleteFavoriteMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteFavoriteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes the caller's customScalarAdapters on to the nested input adapter.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    _obj(FavoritesParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
// @formatter:on
