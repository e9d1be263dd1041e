/*
 * Turns the JSON response of UpdateActivitySettingsMutation into its Data and PutSettings classes,
 * and writes them back out. Data.fromJson reads the putSettings field and hands that object to the
 * PutSettings adapter, which reads a single status string. Both toJson methods follow the same
 * path with the same field names. Each nested object goes through obj() and nullable(), so a JSON
 * null or a missing field gives null instead of an object.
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
import com.torrevel.seekingarrangement.UpdateActivitySettingsMutation

object UpdateActivitySettingsMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateActivitySettingsMutation.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches below
     * match on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("putSettings")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateActivitySettingsMutation.Data {
      var _putSettings: UpdateActivitySettingsMutation.PutSettings? = null

      // Reads fields until selectName returns anything other than 0. If the field never appears,
      // _putSettings stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _putSettings = PutSettings.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return UpdateActivitySettingsMutation.Data(
        putSettings = _putSettings
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateActivitySettingsMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("putSettings")
      PutSettings.obj().nullable().toJson(writer, value.putSettings, adapterContext)
    }
  }

  object PutSettings : CompositeAdapter<UpdateActivitySettingsMutation.PutSettings> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateActivitySettingsMutation.PutSettings {
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain string uses no custom scalar, so an empty adapter set is passed instead of
          // anything from adapterContext.
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return UpdateActivitySettingsMutation.PutSettings(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateActivitySettingsMutation.PutSettings, adapterContext: CompositeAdapterContext) {
      writer.name("status")
      value.status.let { Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, it) }
    }
  }
}
