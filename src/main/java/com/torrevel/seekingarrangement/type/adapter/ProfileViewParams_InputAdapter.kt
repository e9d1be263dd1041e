/*
 * Serializes ProfileViewParams into JSON for an Apollo GraphQL request, writing profileUid and
 * memberUid as nullable strings. fromJson throws because the object is an input type and has no
 * response form. Both fields are optional and are written in a fixed order, profileUid first, each
 * only when Present.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.ProfileViewParams

object ProfileViewParams_InputAdapter : CompositeAdapter<ProfileViewParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProfileViewParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    value: ProfileViewParams,
    adapterContext: CompositeAdapterContext,
  ) {
    // An Absent profileUid leaves the key out, and Present(null) writes "profileUid": null.
    if (value.profileUid is Optional.Present) {
      writer.name("profileUid")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.profileUid)
    }

    // This is checked separately from profileUid, so either key, both or neither may appear in the
    // object.
    if (value.memberUid is Optional.Present) {
      writer.name("memberUid")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.memberUid)
    }
  }
}
