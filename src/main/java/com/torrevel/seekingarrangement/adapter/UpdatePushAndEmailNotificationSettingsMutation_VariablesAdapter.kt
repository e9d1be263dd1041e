/*
 * Serializes the variables of UpdatePushAndEmailNotificationSettingsMutation, writing its params
 * variable through NotificationSettingsParams_InputAdapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.UpdatePushAndEmailNotificationSettingsMutation
import com.torrevel.seekingarrangement.type.adapter.NotificationSettingsParams_InputAdapter

object UpdatePushAndEmailNotificationSettingsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePushAndEmailNotificationSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Wraps the caller's CustomScalarAdapters in a CompositeAdapterContext, because that is the
    // type the input adapter's toJson accepts.
    val customScalarAdaptersWrapper = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()

    // The name goes out before the value, since the object adapter writes only the value that
    // follows it.
    writer.name("params")
    NotificationSettingsParams_InputAdapter.obj().toJson(writer, value.params, customScalarAdaptersWrapper)
  }
}
