/*
 * Writes a MemberNoteParams input, made of page, limit and filter, as GraphQL JSON. Every field is
 * optional and is written only when it is Optional.Present. Reading throws.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.MemberNoteParams

/**
 * Unlike MemberNoteApiParams_InputAdapter, no key is required here, so an all-Absent value writes
 * no fields.
 */
object MemberNoteParams_InputAdapter : CompositeAdapter<MemberNoteParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      MemberNoteParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: MemberNoteParams,
    adapterContext: CompositeAdapterContext
  ) {
    // Each check looks only at the Optional wrapper and not at the inner value, so Present(0) is
    // still written.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.page)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // For example, page = Absent, limit = Present(20) and filter = Present(null) write
      // "limit":20,"filter":null.
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.limit)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.filter)
    }
  }
}
