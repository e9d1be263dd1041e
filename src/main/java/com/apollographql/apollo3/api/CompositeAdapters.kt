/*
 * Extension functions that wrap a CompositeAdapter in decorators for nullability, lists, objects
 * and presence, turn a value into a JSON string, and build an adapter for Kotlin arrays. Each
 * wrapper or array adapter passes the reader or writer and the context on to the receiver adapter.
 */
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.Buffer

fun <T> CompositeAdapter<T>._nullable(): NullableCompositeAdapter<T> {
  return NullableCompositeAdapter(this)
}

fun <T> CompositeAdapter<T>._list(): ListCompositeAdapter<T> {
  return ListCompositeAdapter(this)
}

fun <T> CompositeAdapter<T>._obj(buffered: Boolean = false): ObjectCompositeAdapter<T> {
  return ObjectCompositeAdapter(this, buffered)
}

fun <T> CompositeAdapter<T>._present(): PresentCompositeAdapter<T> {
  return PresentCompositeAdapter(this)
}

@JvmOverloads
fun <T> CompositeAdapter<T>._toJson(
  value: T,
  adapterContext: CompositeAdapterContext = CompositeAdapterContext.Builder().build(),
  indent: String? = null
): String {
  // The JSON is written into an in-memory okio Buffer and read back as UTF-8, so the whole text is
  // held in memory at once.
  val buffer = Buffer()
  toJson(BufferedSinkJsonWriter(buffer, indent), value, adapterContext)
  return buffer.readUtf8()
}

/**
 * T must be reified because toTypedArray creates an Array<T> at runtime, which is why the function
 * is inline.
 */
inline fun <reified T> CompositeAdapter<T>._array(): CompositeAdapter<Array<T>> {
  return object : CompositeAdapter<Array<T>> {
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): Array<T> {
      reader.beginArray()
      // Elements are read through the receiver adapter until hasNext is false, so an empty JSON
      // array gives an empty Kotlin array.
      val list = buildList {
        while (reader.hasNext()) {
          add(this@_array.fromJson(reader, adapterContext))
        }
      }
      reader.endArray()
      return list.toTypedArray()
    }

    override fun toJson(writer: JsonWriter, value: Array<T>, adapterContext: CompositeAdapterContext) {
      writer.beginArray()
      value.forEach {
        this@_array.toJson(writer, it, adapterContext)
      }
      writer.endArray()
    }
  }
}
