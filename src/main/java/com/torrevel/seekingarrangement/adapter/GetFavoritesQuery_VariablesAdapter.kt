/*
 * Serializes GetFavoritesQuery's variables to JSON as a single "params" field whose body
 * InterestParams_InputAdapter writes, so its shape matches GetFavoritedMeQuery's params.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import com.torrevel.seekingarrangement.GetFavoritesQuery
import com.torrevel.seekingarrangement.type.adapter.InterestParams_InputAdapter

object GetFavoritesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetFavoritesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Wrapping the caller's customScalarAdapters in a CompositeAdapterContext gives the input
    // adapter the form its toJson expects and keeps any custom scalar mappings available.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    _obj(InterestParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
