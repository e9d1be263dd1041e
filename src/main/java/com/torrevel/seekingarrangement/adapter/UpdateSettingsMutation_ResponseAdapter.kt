/*
 * Reads the JSON response of UpdateSettingsMutation into Data and PutSettings, and writes them
 * back. Data handles the putSettings field and delegates that object to PutSettings, which reads
 * one status string. The writers use the same field names. A JSON null or an absent field leaves
 * the matching property null.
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
import com.torrevel.seekingarrangement.UpdateSettingsMutation

object UpdateSettingsMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateSettingsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("putSettings")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateSettingsMutation.Data {
      var _putSettings: UpdateSettingsMutation.PutSettings? = null

      while (true) {
        // A selectName result of 0 reads putSettings. For example, {"putSettings": {"status":
        // "done"}} yields Data(PutSettings(status = "done")).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _putSettings = PutSettings.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return UpdateSettingsMutation.Data(
        putSettings = _putSettings
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSettingsMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("putSettings")
      // nullable() writes a JSON null for a null putSettings. Otherwise obj() opens an object and
      // lets PutSettings.toJson fill it.
      PutSettings.obj().nullable().toJson(writer, value.putSettings, adapterContext)
    }
  }

  object PutSettings : CompositeAdapter<UpdateSettingsMutation.PutSettings> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdateSettingsMutation.PutSettings {
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return UpdateSettingsMutation.PutSettings(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSettingsMutation.PutSettings, adapterContext: CompositeAdapterContext) {
      writer.name("status")
      // Passes status through as it is, so a null status is written as a JSON null rather than
      // skipped.
      value.status.let { Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, it) }
    }
  }
}
