/*
 * Converts the JSON result of the delete-favorites mutation to DeleteFavoriteMutation.Data and
 * back, with one stateless adapter per nesting level. Data reads deleteFavorites through
 * DeleteFavorites, which reads status and then hands the response object to Response. For example,
 * {"deleteFavorites":{"status":"ok","response":{"favorites":"a"}}} comes back as
 * Data(DeleteFavorites("ok", Response("a"))). Writing follows the same path and key order.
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
import com.torrevel.seekingarrangement.DeleteFavoriteMutation

// @formatter:off
object DeleteFavoriteMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeleteFavoriteMutation.Data> {
    /**
     * Each position in this list is the index selectName returns, so it must match the numbered
     * branch below; a new field needs both a name here and a branch.
     */
    val RESPONSE_NAMES = listOf<String>(
      "deleteFavorites",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteFavoriteMutation.Data {
      // Stays null when the key never appears, so a missing key and an explicit JSON null give the
      // same Data.
      var deleteFavorites: DeleteFavoriteMutation.DeleteFavorites? = null
      while (true) {
        // Keys are read until selectName yields an index with no branch, which ends this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteFavorites = _nullable(_obj(DeleteFavorites)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeleteFavoriteMutation.Data(
        deleteFavorites = deleteFavorites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteFavoriteMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // The key is always written; when deleteFavorites is null, _nullable writes a JSON null in
      // place of the object.
      writer.name("deleteFavorites")
      _nullable(_obj(DeleteFavorites)).toJson(writer, value.deleteFavorites, adapterContext)
    }
  }

  object Response : CompositeAdapter<DeleteFavoriteMutation.Response> {
    val RESPONSE_NAMES = listOf<String>(
      "favorites",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteFavoriteMutation.Response {
      var favorites: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain strings need no custom scalar mapping, so the empty set is passed in place of
          // adapterContext.
          0 -> favorites = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return DeleteFavoriteMutation.Response(
        favorites = favorites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteFavoriteMutation.Response,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("favorites")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.favorites)
    }
  }

  object DeleteFavorites : CompositeAdapter<DeleteFavoriteMutation.DeleteFavorites> {
    val RESPONSE_NAMES = listOf<String>(
      "status",
      "response",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteFavoriteMutation.DeleteFavorites {
      var status: String? = null
      var response: DeleteFavoriteMutation.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested object is read by Response; a JSON null here leaves response null without
          // calling Response.
          1 -> response = _nullable(_obj(Response)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return DeleteFavoriteMutation.DeleteFavorites(
        status = status,
        response = response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteFavoriteMutation.DeleteFavorites,
      adapterContext: CompositeAdapterContext,
    ) {
      // Keys are written in the order of RESPONSE_NAMES: status first, then response.
      writer.name("status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("response")
      _nullable(_obj(Response)).toJson(writer, value.response, adapterContext)
    }
  }
}
// @formatter:on
