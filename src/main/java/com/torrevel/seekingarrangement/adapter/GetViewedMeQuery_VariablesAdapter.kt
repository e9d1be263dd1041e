/*
 * Serializes the viewed-me query's variables as one "params" entry, written through the
 * InterestParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetViewedMeQuery
import com.torrevel.seekingarrangement.type.adapter.InterestParams_InputAdapter

public object GetViewedMeQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetViewedMeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context wraps only the caller's custom scalar adapters and is rebuilt on every call
    // before it is handed to the params adapter.
    val __context = CompositeAdapterContext.Builder()
    .customScalarAdapters(customScalarAdapters)
    .build()
    writer.name("params")
    _obj(InterestParams_InputAdapter).toJson(writer, value.params, __context)}
}
