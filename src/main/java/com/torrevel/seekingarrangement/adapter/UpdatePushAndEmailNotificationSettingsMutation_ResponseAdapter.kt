/*
 * Maps the JSON response of UpdatePushAndEmailNotificationSettingsMutation to its Data and
 * PutNotificationSettings classes and back. Data.fromJson reads the putNotificationSettings field
 * and delegates that object to the PutNotificationSettings adapter, which holds one status string.
 * Both toJson methods write the same fields the readers expect. The adapterContext given to Data
 * is passed down to the nested adapter unchanged.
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
import com.torrevel.seekingarrangement.UpdatePushAndEmailNotificationSettingsMutation

object UpdatePushAndEmailNotificationSettingsMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdatePushAndEmailNotificationSettingsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("putNotificationSettings")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdatePushAndEmailNotificationSettingsMutation.Data {
      var _putNotificationSettings: UpdatePushAndEmailNotificationSettingsMutation.PutNotificationSettings? = null

      // The loop stops at the first selectName result that is not 0. With
      // {"putNotificationSettings": null}, the nullable wrapper returns null and Data holds
      // putNotificationSettings = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _putNotificationSettings = PutNotificationSettings.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return UpdatePushAndEmailNotificationSettingsMutation.Data(
        putNotificationSettings = _putNotificationSettings
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePushAndEmailNotificationSettingsMutation.Data, adapterContext: CompositeAdapterContext) {
      writer.name("putNotificationSettings")
      // When putNotificationSettings is null, a JSON null is written for the whole object, because
      // nullable() handles that case before obj() is reached.
      PutNotificationSettings.obj().nullable().toJson(writer, value.putNotificationSettings, adapterContext)
    }
  }

  object PutNotificationSettings : CompositeAdapter<UpdatePushAndEmailNotificationSettingsMutation.PutNotificationSettings> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): UpdatePushAndEmailNotificationSettingsMutation.PutNotificationSettings {
      var _status: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Strings use no custom scalar, so CustomScalarAdapters.Empty is passed instead of
          // anything from adapterContext.
          0 -> _status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return UpdatePushAndEmailNotificationSettingsMutation.PutNotificationSettings(
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePushAndEmailNotificationSettingsMutation.PutNotificationSettings, adapterContext: CompositeAdapterContext) {
      writer.name("status")
      value.status.let { Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, it) }
    }
  }
}
