/*
 * Converts the JSON reply of the add-favorite mutation to and from AddFavoriteMutation's nested
 * data classes, with one adapter object per level. Data holds postFavorites, PostFavorites holds
 * status and a Response, and Response holds the favorites string. Each level reads the next by
 * wrapping its adapter with obj() and nullable(), so a JSON null at any level becomes a Kotlin
 * null. Reading and writing use the same field names, which each object lists in RESPONSE_NAMES.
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
import com.torrevel.seekingarrangement.AddFavoriteMutation

object AddFavoriteMutation_ResponseAdapter {
  object Data : CompositeAdapter<AddFavoriteMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns, and the when branch
     * with that index handles the field.
     */
    val RESPONSE_NAMES: List<String> = listOf("postFavorites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AddFavoriteMutation.Data {
      // Stays null if the field never appears in the object.
      var _postFavorites: AddFavoriteMutation.PostFavorites? = null

      // Loops over the object's fields and stops when selectName returns anything other than 0. If
      // the field arrives twice, it keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postFavorites = PostFavorites.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddFavoriteMutation.Data(
        postFavorites = _postFavorites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddFavoriteMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("postFavorites")
      PostFavorites.obj().nullable().toJson(writer, value.postFavorites,
          adapterContext)
    }
  }

  object PostFavorites : CompositeAdapter<AddFavoriteMutation.PostFavorites> {
    val RESPONSE_NAMES: List<String> = listOf("status", "response")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AddFavoriteMutation.PostFavorites {
      var _status: String? = null
      var _response: AddFavoriteMutation.Response? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // String fields need no custom scalar adapters, so the empty set is passed instead of
          // the context.
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Index 1 is response; the order in which status and response arrive does not matter.
          1 -> _response = Response.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return AddFavoriteMutation.PostFavorites(
        status = _status,
        response = _response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddFavoriteMutation.PostFavorites,
      adapterContext: CompositeAdapterContext
    ) {
      // toJson writes every field in the fixed order status then response, including fields that
      // are null.
      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.status)

      writer.name("response")
      Response.obj().nullable().toJson(writer, value.response, adapterContext)
    }
  }

  object Response : CompositeAdapter<AddFavoriteMutation.Response> {
    val RESPONSE_NAMES: List<String> = listOf("favorites")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): AddFavoriteMutation.Response {
      var _favorites: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favorites = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return AddFavoriteMutation.Response(
        favorites = _favorites
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: AddFavoriteMutation.Response,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("favorites")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.favorites)
    }
  }
}
