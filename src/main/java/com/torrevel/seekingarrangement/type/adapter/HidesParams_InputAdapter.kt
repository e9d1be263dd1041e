/*
 * Serializes a HidesParams input into GraphQL variables JSON with the same shape as the favorites
 * adapter: member_uid, then is_admin, each only when it is Optional.Present. Reading is
 * unsupported.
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
import com.torrevel.seekingarrangement.type.HidesParams

object HidesParams_InputAdapter : CompositeAdapter<HidesParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      HidesParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: HidesParams,
    adapterContext: CompositeAdapterContext
  ) {
    // Keys come out in this order, and a value with both fields Absent adds no keys at all.
    if (value.member_uid is Optional.Present) {
      writer.name("member_uid")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.member_uid)
    }
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      // Present(false) still writes "is_admin":false; only Absent drops the key.
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.is_admin)
    }
  }
}
