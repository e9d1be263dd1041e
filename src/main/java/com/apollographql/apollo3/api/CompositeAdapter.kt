// Stand-in for Apollo Kotlin API that the served apollo-api 3.8.2 lacks: the generated GraphQL code
// in com.torrevel.seekingarrangement was made by a later Apollo version whose object adapters take a
// CompositeAdapterContext. These classes carry that API over 3.8.2: a CompositeAdapter is also a
// 3.8.2 Adapter, so ApolloClient 3.8.2 reads responses and writes variables through it.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.readAny

interface CompositeAdapter<T> : Adapter<T> {
  fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T

  fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      fromJson(reader, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
      toJson(writer, value, CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build())
}

class CompositeAdapterContext private constructor(val customScalarAdapters: CustomScalarAdapters) {
  class Builder {
    private var customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty

    fun customScalarAdapters(customScalarAdapters: CustomScalarAdapters) = apply {
      this.customScalarAdapters = customScalarAdapters
    }

    fun build() = CompositeAdapterContext(customScalarAdapters)
  }
}

/** Reads and writes the braces of a JSON object around the wrapped adapter's fields. */
class ObjectCompositeAdapter<T>(
  private val wrappedAdapter: CompositeAdapter<T>,
  private val buffered: Boolean
) : CompositeAdapter<T> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T {
    // buffered: the whole object is read first, so its fields may be read back in any order
    @Suppress("UNCHECKED_CAST")
    @OptIn(ApolloInternal::class)
    val actualReader = if (buffered && reader !is MapJsonReader) MapJsonReader(reader.readAny() as Map<String, Any?>) else reader
    actualReader.beginObject()
    val value = wrappedAdapter.fromJson(actualReader, adapterContext)
    actualReader.endObject()
    return value
  }

  override fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext) {
    writer.beginObject()
    wrappedAdapter.toJson(writer, value, adapterContext)
    writer.endObject()
  }
}

class ListCompositeAdapter<T>(private val wrappedAdapter: CompositeAdapter<T>) : CompositeAdapter<List<T>> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): List<T> {
    reader.beginArray()
    val list = mutableListOf<T>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.fromJson(reader, adapterContext))
    }
    reader.endArray()
    return list
  }

  override fun toJson(writer: JsonWriter, value: List<T>, adapterContext: CompositeAdapterContext) {
    writer.beginArray()
    value.forEach { wrappedAdapter.toJson(writer, it, adapterContext) }
    writer.endArray()
  }
}

class PresentCompositeAdapter<T>(private val wrappedAdapter: CompositeAdapter<T>) :
    CompositeAdapter<Optional.Present<T>> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): Optional.Present<T> =
      Optional.Present(wrappedAdapter.fromJson(reader, adapterContext))

  override fun toJson(writer: JsonWriter, value: Optional.Present<T>, adapterContext: CompositeAdapterContext) =
      wrappedAdapter.toJson(writer, value.value, adapterContext)
}

// The other spellings the generated code uses for the wrappers above.
fun <T> CompositeAdapter<T>.obj(buffered: Boolean = false) = ObjectCompositeAdapter(this, buffered)

fun <T : Any> CompositeAdapter<T>.nullable() = NullableCompositeAdapter(this)

fun <T> CompositeAdapter<T>.list() = ListCompositeAdapter(this)

fun <T> CompositeAdapter<T>._list_2() = ListCompositeAdapter(this)

fun <T : Any> NullableAdapter<T>._list_2() = ListAdapter(this)

fun <T> ListAdapter<T>._nullable() = NullableAdapter(this)

@JvmName("objOf")
fun <T> _obj(adapter: CompositeAdapter<T>, buffered: Boolean = false) = ObjectCompositeAdapter(adapter, buffered)

@JvmName("nullableOf")
fun <T> _nullable(adapter: CompositeAdapter<T>) = NullableCompositeAdapter(adapter)

@JvmName("nullableOf")
fun <T> _nullable(adapter: ListAdapter<T>) = NullableAdapter(adapter)

@JvmName("listOf")
fun <T> _list_2(adapter: CompositeAdapter<T>) = ListCompositeAdapter(adapter)

@JvmName("listOf")
fun <T : Any> _list_2(adapter: NullableAdapter<T>) = ListAdapter(adapter)

/**
 * 3.8.2 holds its scalar adapters in the file class `Adapters`, which Kotlin code can't name; the
 * generated code reads them as `Adapters.X`.
 */
val Adapters: ScalarAdapters get() = ScalarAdapters

object ScalarAdapters {
  val IntAdapter: Adapter<Int> get() = com.apollographql.apollo3.api.IntAdapter
  val NullableIntAdapter: NullableAdapter<Int> get() = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableStringAdapter: NullableAdapter<String> get() = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableBooleanAdapter: NullableAdapter<Boolean> get() = com.apollographql.apollo3.api.NullableBooleanAdapter
  val NullableAnyAdapter: NullableAdapter<Any> get() = com.apollographql.apollo3.api.NullableAnyAdapter
}
