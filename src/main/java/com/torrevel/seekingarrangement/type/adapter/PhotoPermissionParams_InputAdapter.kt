/*
 * Writes a PhotoPermissionParams input object as a JSON object holding optional page and limit
 * integers for an Apollo request. Reading is rejected with an exception, so the adapter works only
 * in the request direction. Each field is written only when its Optional is Present, so if both
 * are absent the result is an empty JSON object.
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
import com.torrevel.seekingarrangement.type.PhotoPermissionParams

object PhotoPermissionParams_InputAdapter : CompositeAdapter<PhotoPermissionParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PhotoPermissionParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    value: PhotoPermissionParams,
    adapterContext: CompositeAdapterContext,
  ) {
    // Present(null) still writes "page": null, while Absent leaves the key out.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.page)
    }

    // The check is independent of page, so limit can be sent alone, for example {"limit":20}.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.limit)
    }
  }
}
