/*
 * Reads and writes the JSON result of the delete-hides mutation as DeleteHideMutation.Data. Three
 * stateless adapters nest: Data holds deleteHides, DeleteHides holds a status string and a
 * response object, and Response holds one hides string. Input such as
 * {"deleteHides":{"status":"ok","response":{"hides":"h"}}} is walked from the top, with each level
 * calling the next through _obj, and becomes Data(DeleteHides("ok", Response("h"))).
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
import com.torrevel.seekingarrangement.DeleteHideMutation

// @formatter:off
object DeleteHideMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeleteHideMutation.Data> {
    /**
     * The index of each name must equal its branch number in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "deleteHides",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteHideMutation.Data {
      // A missing deleteHides key leaves this null, the same result as a JSON null value.
      var deleteHides: DeleteHideMutation.DeleteHides? = null
      while (true) {
        // The loop exits on any index the when does not list, which is how the end of the object
        // is reached.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteHides = _nullable(_obj(DeleteHides)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeleteHideMutation.Data(
        deleteHides = deleteHides
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteHideMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("deleteHides")
      // A null deleteHides is still written under its key, as a JSON null.
      _nullable(_obj(DeleteHides)).toJson(writer, value.deleteHides, adapterContext)
    }
  }

  object Response : CompositeAdapter<DeleteHideMutation.Response> {
    val RESPONSE_NAMES = listOf<String>(
      "hides",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteHideMutation.Response {
      var hides: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the string with the empty scalar set, not the passed context, since a plain
          // string needs no mapping.
          0 -> hides = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteHideMutation.Response(
        hides = hides
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteHideMutation.Response,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("hides")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.hides)
    }
  }

  object DeleteHides : CompositeAdapter<DeleteHideMutation.DeleteHides> {
    val RESPONSE_NAMES = listOf<String>(
      "status",
      "response",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteHideMutation.DeleteHides {
      var status: String? = null
      var response: DeleteHideMutation.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Reads the nested object with Response; a JSON null skips Response and leaves response
          // null.
          1 -> response = _nullable(_obj(Response)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeleteHideMutation.DeleteHides(
        status = status,
        response = response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteHideMutation.DeleteHides,
      adapterContext: CompositeAdapterContext,
    ) {
      // The write order, status then response, matches RESPONSE_NAMES.
      writer.name("status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("response")
      _nullable(_obj(Response)).toJson(writer, value.response, adapterContext)
    }
  }
}
// @formatter:on
