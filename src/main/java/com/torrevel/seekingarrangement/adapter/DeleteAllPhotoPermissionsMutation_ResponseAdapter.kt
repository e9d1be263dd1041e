/*
 * Converts the JSON reply of the delete-all-photo-permissions mutation to and from
 * DeleteAllPhotoPermissionsMutation's data classes. Data wraps an optional
 * DeleteAllPhotoPermissions object, which carries a status string and a message string. fromJson
 * walks the fields of the current object and picks each value by its index in RESPONSE_NAMES.
 * toJson writes the same names back in list order.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.DeleteAllPhotoPermissionsMutation

object DeleteAllPhotoPermissionsMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeleteAllPhotoPermissionsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteAllPhotoPermissions")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): DeleteAllPhotoPermissionsMutation.Data {
      // Null unless the reply contains the field; through nullable(), a JSON null also leaves it
      // null.
      var _deleteAllPhotoPermissions: DeleteAllPhotoPermissionsMutation.DeleteAllPhotoPermissions? = null

      // Ends when selectName returns a value other than 0; the obj() wrapper used by callers
      // handles the object's braces.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteAllPhotoPermissions = DeleteAllPhotoPermissions.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return DeleteAllPhotoPermissionsMutation.Data(
        deleteAllPhotoPermissions = _deleteAllPhotoPermissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteAllPhotoPermissionsMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("deleteAllPhotoPermissions")
      // Because of nullable(), a null property is written as a JSON null instead of an object.
      DeleteAllPhotoPermissions.obj().nullable().toJson(writer,
          value.deleteAllPhotoPermissions, adapterContext)
    }
  }

  object DeleteAllPhotoPermissions : CompositeAdapter<DeleteAllPhotoPermissionsMutation.DeleteAllPhotoPermissions> {
    val RESPONSE_NAMES: List<String> = listOf("status", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteAllPhotoPermissionsMutation.DeleteAllPhotoPermissions {
      var _status: String? = null
      var _message: String? = null

      while (true) {
        // Index 0 is status and 1 is message, matching RESPONSE_NAMES, so the two fields can
        // arrive in either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteAllPhotoPermissionsMutation.DeleteAllPhotoPermissions(
        status = _status,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteAllPhotoPermissionsMutation.DeleteAllPhotoPermissions,
      adapterContext: CompositeAdapterContext
    ) {
      // Both fields are always written, even when null, so the output keeps the full shape of the
      // reply.
      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("message")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
