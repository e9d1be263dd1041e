/*
 * Turns the JSON response of UpdateMemberNotesMutation into its Data and PutMemberNotes classes,
 * and writes them back out. Data reads putMemberNotes and passes that object to the PutMemberNotes
 * adapter, which reads the strings status and message. toJson writes the same fields in the same
 * order. A field that is absent or JSON null ends up as null in the built object.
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
import com.torrevel.seekingarrangement.UpdateMemberNotesMutation

object UpdateMemberNotesMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateMemberNotesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("putMemberNotes")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateMemberNotesMutation.Data {
      var _putMemberNotes: UpdateMemberNotesMutation.PutMemberNotes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _putMemberNotes = PutMemberNotes.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return UpdateMemberNotesMutation.Data(
        putMemberNotes = _putMemberNotes
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateMemberNotesMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("putMemberNotes")
      PutMemberNotes.obj().nullable().toJson(writer, value.putMemberNotes, adapterContext)
    }
  }

  object PutMemberNotes : CompositeAdapter<UpdateMemberNotesMutation.PutMemberNotes> {
    /**
     * Positions here map to the when branches in fromJson: 0 is status and 1 is message.
     * Reordering the list means the branches must be reordered too.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "message")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateMemberNotesMutation.PutMemberNotes {
      var _status: String? = null
      var _message: String? = null

      // Fields may come in any order. For example, {"message": "x"} leaves _status null and gives
      // PutMemberNotes(status = null, message = "x").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _message = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return UpdateMemberNotesMutation.PutMemberNotes(
        status = _status,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateMemberNotesMutation.PutMemberNotes, adapterContext: CompositeAdapterContext) {
      // Both names are always written, each with a null value when its property is null.
      writer.name("status")
      value.status.let { Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, it) }

      writer.name("message")
      value.message.let { Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, it) }
    }
  }
}
