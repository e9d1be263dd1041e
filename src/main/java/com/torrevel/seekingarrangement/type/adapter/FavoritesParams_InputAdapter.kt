/*
 * Writes a FavoritesParams value as GraphQL input JSON, emitting each field only when it is
 * Optional.Present; reading one is unsupported and throws.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.FavoritesParams

object FavoritesParams_InputAdapter : CompositeAdapter<FavoritesParams> {
  /**
   * Input objects only go to the server, so a call here always fails rather than parsing anything.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      FavoritesParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: FavoritesParams,
    adapterContext: CompositeAdapterContext
  ) {
    // Absent leaves the key out, while Present(null) writes "member_uid": null. For example,
    // member_uid = Present("u1") with is_admin = Absent gives only "member_uid":"u1".
    if (value.member_uid is Optional.Present) {
      writer.name("member_uid")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.member_uid)
    }
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.is_admin)
    }
  }
}
