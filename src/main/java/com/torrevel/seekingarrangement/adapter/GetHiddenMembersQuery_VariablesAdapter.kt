/*
 * Serializes the query's variables as a single "params" entry whose value is written by the
 * HideParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetHiddenMembersQuery
import com.torrevel.seekingarrangement.type.adapter.HideParams_InputAdapter

public object GetHiddenMembersQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetHiddenMembersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val __context = CompositeAdapterContext.Builder()
    .customScalarAdapters(customScalarAdapters)
    .build()
    // The caller must already have opened the variables object, since a name is only valid inside
    // one. Only params is written here, and closing the object is left to the caller.
    writer.name("params")
    _obj(HideParams_InputAdapter).toJson(writer, value.params, __context)}
}
