/*
 * Serializes the variables of the settings-update mutation as JSON by writing one "params" field
 * and handing its object body to the settings input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.UpdateSettingsMutation
import com.torrevel.seekingarrangement.type.adapter.SettingsParams_InputAdapter

public object UpdateSettingsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context carries the caller's custom scalar adapters, so nested input types can encode
    // any custom scalars they contain.
    val context =
        CompositeAdapterContext.Builder().customScalarAdapters(customScalarAdapters).build()
    // The name must be written before the value so the adapter's object lands under the "params"
    // key.
    writer.name("params")
    SettingsParams_InputAdapter.obj().toJson(writer, `value`.params, context)
  }
}
