/*
 * Writes the variables of UpdateMemberNotesMutation as JSON. The single variable, params, is
 * serialized by MemberNoteApiParams_InputAdapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.UpdateMemberNotesMutation
import com.torrevel.seekingarrangement.type.adapter.MemberNoteApiParams_InputAdapter

object UpdateMemberNotesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMemberNotesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The input adapter's toJson needs a CompositeAdapterContext, so the caller's
    // CustomScalarAdapters are wrapped in one built here.
    val customScalarAdaptersWrapper = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()

    writer.name("params")
    MemberNoteApiParams_InputAdapter.obj().toJson(writer, value.params, customScalarAdaptersWrapper)
  }
}
