/*
 * Serializes the variables of GetFavoritedMeQuery to JSON as one "params" field and hands its
 * contents to InterestParams_InputAdapter, the same input adapter GetFavoritesQuery uses.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import com.torrevel.seekingarrangement.GetFavoritedMeQuery
import com.torrevel.seekingarrangement.type.adapter.InterestParams_InputAdapter

object GetFavoritedMeQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetFavoritedMeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    // No beginObject or endObject is written here, so this method must be called while the writer
    // is already inside the variables object.
    writer.name("params")
    _obj(InterestParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
