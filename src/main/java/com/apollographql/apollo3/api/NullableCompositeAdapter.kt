/*
 * Decorator that lets a CompositeAdapter handle JSON null: fromJson peeks for a null token and
 * toJson checks for a null value; otherwise both delegate to the wrapped adapter.
 */
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class NullableCompositeAdapter<T>(
  private val wrappedAdapter: CompositeAdapter<T>
) : CompositeAdapter<T?> {

  /**
   * Wrapping an already nullable adapter throws IllegalStateException at construction.
   */
  init {
    check(wrappedAdapter !is NullableCompositeAdapter<*>) {
      "The adapter is already nullable"
    }
  }

  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T? = when (reader.peek()) {
    JsonReader.Token.NULL -> {
      // The null token is consumed so the reader moves past it.
      reader.skipValue()
      null
    }
    else -> wrappedAdapter.fromJson(reader, adapterContext)
  }

  override fun toJson(writer: JsonWriter, value: T?, adapterContext: CompositeAdapterContext) {
    if (value == null) {
      writer.nullValue()
    } else {
      wrappedAdapter.toJson(writer, value, adapterContext)
    }
  }
}
