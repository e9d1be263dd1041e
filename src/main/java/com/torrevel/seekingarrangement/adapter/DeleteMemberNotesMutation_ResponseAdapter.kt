/*
 * Maps the JSON result of the delete-member-notes mutation to DeleteMemberNotesMutation.Data and
 * back through two stateless adapters. Data reads the deleteMemberNotes object and passes it to
 * DeleteMemberNotes, which reads two strings, status and message. For example,
 * {"deleteMemberNotes":{"status":"ok","message":"done"}} becomes
 * Data(DeleteMemberNotes("ok","done")), and toJson writes the same keys in the same order.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.DeleteMemberNotesMutation

// @formatter:off
object DeleteMemberNotesMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeleteMemberNotesMutation.Data> {
    /**
     * The position of each name is the branch number selectName returns.
     */
    val RESPONSE_NAMES = listOf<String>(
      "deleteMemberNotes",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteMemberNotesMutation.Data {
      // Null unless the key appears with an object value.
      var deleteMemberNotes: DeleteMemberNotesMutation.DeleteMemberNotes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null value is accepted and kept as null rather than passed to
          // DeleteMemberNotes.
          0 -> deleteMemberNotes = _nullable(_obj(DeleteMemberNotes)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return DeleteMemberNotesMutation.Data(
        deleteMemberNotes = deleteMemberNotes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteMemberNotesMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("deleteMemberNotes")
      // The key is written even when the value is null, as a JSON null.
      _nullable(_obj(DeleteMemberNotes)).toJson(writer, value.deleteMemberNotes, adapterContext)
    }
  }

  object DeleteMemberNotes : CompositeAdapter<DeleteMemberNotesMutation.DeleteMemberNotes> {
    /**
     * Index 0 is status and index 1 is message, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "status",
      "message",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteMemberNotesMutation.DeleteMemberNotes {
      var status: String? = null
      var message: String? = null
      // Each key found fills its variable; a key that is never seen leaves its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteMemberNotesMutation.DeleteMemberNotes(
        status = status,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteMemberNotesMutation.DeleteMemberNotes,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      // Written after status, in RESPONSE_NAMES order.
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
// @formatter:on
