/*
 * Emits the params variable of DeleteHideMutation, with the object written by
 * HidesParams_InputAdapter. Only the name and value are written here, so the surrounding variables
 * object has to be started and finished by the caller.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.DeleteHideMutation
import com.torrevel.seekingarrangement.type.adapter.HidesParams_InputAdapter

// @formatter:off
object DeleteHideMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteHideMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Gives the nested input adapter the caller's scalar adapters.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    _obj(HidesParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
// @formatter:on
