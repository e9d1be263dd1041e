/*
 * Writes the variables of UpdateActivitySettingsMutation as JSON. Its only variable, params, goes
 * through SettingsParams_InputAdapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.UpdateActivitySettingsMutation
import com.torrevel.seekingarrangement.type.adapter.SettingsParams_InputAdapter

object UpdateActivitySettingsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateActivitySettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // CompositeAdapter.toJson takes a CompositeAdapterContext rather than bare
    // CustomScalarAdapters, so the given adapters are wrapped in one first.
    val customScalarAdaptersWrapper = CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()

    writer.name("params")
    SettingsParams_InputAdapter.obj().toJson(writer, value.params, customScalarAdaptersWrapper)
  }
}
