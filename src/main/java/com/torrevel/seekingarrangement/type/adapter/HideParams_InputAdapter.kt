/*
 * Writes a HideParams value's paging fields, page and limit, as GraphQL input JSON, skipping any
 * field that is not Optional.Present; parsing one throws.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.HideParams

object HideParams_InputAdapter : CompositeAdapter<HideParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      HideParams = throw IllegalStateException("Input type used in output position")

  /**
   * Only name/value pairs are written, with no beginObject or endObject, so the caller must
   * already have opened the enclosing object and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    value: HideParams,
    adapterContext: CompositeAdapterContext
  ) {
    if (value.page is Optional.Present) {
      writer.name("page")
      // For example, page = Present(2) and limit = Present(null) write "page":2,"limit":null.
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.page)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.limit)
    }
  }
}
