/*
 * Serializes a MemberNoteApiParams input into GraphQL JSON. member_uid is required and always
 * written first; note, page, filter and is_admin follow in that order, and each appears only when
 * it is Optional.Present. There is no reading path.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.MemberNoteApiParams

object MemberNoteApiParams_InputAdapter : CompositeAdapter<MemberNoteApiParams> {
  /**
   * Throws on every call because input types are only ever written toward the server.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      MemberNoteApiParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    value: MemberNoteApiParams,
    adapterContext: CompositeAdapterContext
  ) {
    // member_uid is not wrapped in Optional, so StringAdapter writes it unconditionally; its
    // non-null parameter means the property must hold a String here.
    writer.name("member_uid")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.member_uid)
    if (value.note is Optional.Present) {
      writer.name("note")
      // For example, member_uid "m1" with note = Present("hi") and all other fields Absent writes
      // "member_uid":"m1","note":"hi".
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.note)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.page)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.filter)
    }
    // is_admin is checked last, so whenever it is present it is the final key.
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.is_admin)
    }
  }
}
