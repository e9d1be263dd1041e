/*
 * Writes the params variable of DeleteMemberNotesMutation, whose value is the object that
 * MemberNoteApiParams_InputAdapter produces. This call adds only the name and value, so the caller
 * must open the variables object before it and close that object after it.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.DeleteMemberNotesMutation
import com.torrevel.seekingarrangement.type.adapter.MemberNoteApiParams_InputAdapter

// @formatter:off
object DeleteMemberNotesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteMemberNotesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Makes the caller's custom scalar adapters available to MemberNoteApiParams_InputAdapter.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    _obj(MemberNoteApiParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
// @formatter:on
