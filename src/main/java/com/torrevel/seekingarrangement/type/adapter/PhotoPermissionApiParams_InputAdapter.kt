/*
 * Serializes a PhotoPermissionApiParams input object into JSON for an Apollo GraphQL request. Only
 * toJson does work, and fromJson throws because this input type is never parsed from a response.
 * member_uid is written every time, and is_admin is written only when its Optional is Present.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.PhotoPermissionApiParams

object PhotoPermissionApiParams_InputAdapter : CompositeAdapter<PhotoPermissionApiParams> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): PhotoPermissionApiParams {
    // Any attempt to read this type from JSON fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    value: PhotoPermissionApiParams,
    adapterContext: CompositeAdapterContext,
  ) {
    // member_uid is not Optional, so its key is written on every call and precedes is_admin in the
    // output.
    writer.name("member_uid")
    StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.member_uid)

    // An Absent is_admin leaves the key out, while Present(null) writes an explicit JSON null
    // through the nullable adapter.
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.is_admin)
    }
  }
}
