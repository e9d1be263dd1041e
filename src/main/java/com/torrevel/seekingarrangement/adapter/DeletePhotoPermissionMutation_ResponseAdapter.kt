/*
 * Converts the JSON response of the photo-permission deletion mutation into Data and its nested
 * DeletePhotoPermissions object, and converts them back. Data.fromJson passes the
 * "deletePhotoPermissions" object to DeletePhotoPermissions.fromJson, which reads "status" and
 * "message" as nullable strings, and toJson follows the same path outward.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.torrevel.seekingarrangement.DeletePhotoPermissionMutation

object DeletePhotoPermissionMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeletePhotoPermissionMutation.Data> {
    /**
     * Positions in this list are the indexes matched in fromJson's when branches, so reordering or
     * inserting a name must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "deletePhotoPermissions"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeletePhotoPermissionMutation.Data {
      var _deletePhotoPermissions: DeletePhotoPermissionMutation.DeletePhotoPermissions? = null
      // Reads fields until selectName yields something other than index 0, and a response without
      // this field leaves the value null instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj reads the nested JSON object with DeletePhotoPermissions, and _nullable lets a
          // JSON null come through as a null property.
          0 -> _deletePhotoPermissions =
              _nullable(_obj(DeletePhotoPermissions)).fromJson(reader, adapterContext)
          else -> break
        }
      }

      return DeletePhotoPermissionMutation.Data(
          deletePhotoPermissions = _deletePhotoPermissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeletePhotoPermissionMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // The name is always written, so a null value is emitted as an explicit JSON null rather
      // than left out.
      writer.name("deletePhotoPermissions")
      _nullable(_obj(DeletePhotoPermissions)).toJson(writer, value.deletePhotoPermissions,
          adapterContext)
    }
  }

  object DeletePhotoPermissions :
      CompositeAdapter<DeletePhotoPermissionMutation.DeletePhotoPermissions> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status",
        "message"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeletePhotoPermissionMutation.DeletePhotoPermissions {
      var _status: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar mapping, so the empty adapter set is used instead
          // of adapterContext.
          0 -> _status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return DeletePhotoPermissionMutation.DeletePhotoPermissions(
          status = _status,
          message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeletePhotoPermissionMutation.DeletePhotoPermissions,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
