/*
 * Writes an InterestParams input as GraphQL JSON. tab, sortBy and page are required and always
 * written in that order, while is_admin and metadata appear only when they are Optional.Present.
 * Parsing is unsupported.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.InterestParams

object InterestParams_InputAdapter : CompositeAdapter<InterestParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      InterestParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: InterestParams,
    adapterContext: CompositeAdapterContext
  ) {
    // The three required fields skip the Optional check and go straight through the non-null
    // adapters, so every call writes these keys before any optional one.
    writer.name("tab")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.tab)
    writer.name("sortBy")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sortBy)
    writer.name("page")
    // For example, tab "a", sortBy "b", page 1, metadata = Present(5) and is_admin = Absent give
    // "tab":"a","sortBy":"b","page":1,"metadata":5.
    IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.page)
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.is_admin)
    }
    // metadata goes through the nullable Int adapter, so Present(null) sends an explicit null
    // instead of omitting the key.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.metadata)
    }
  }
}
