/*
 * Writes the member-notes query's variables as one "params" key, whose value is produced by the
 * MemberNoteParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetMemberNotesQuery
import com.torrevel.seekingarrangement.type.adapter.MemberNoteParams_InputAdapter

public object GetMemberNotesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetMemberNotesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // A new context holding only the caller's custom scalar adapters is built on every call and is
    // used only for the params value.
    val __context = CompositeAdapterContext.Builder()
    .customScalarAdapters(customScalarAdapters)
    .build()
    writer.name("params")
    _obj(MemberNoteParams_InputAdapter).toJson(writer, value.params, __context)}
}
