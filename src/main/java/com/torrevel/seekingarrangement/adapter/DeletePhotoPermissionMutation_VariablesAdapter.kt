/*
 * Writes the variables of the photo-permission deletion mutation as JSON, as a single "params"
 * field whose contents PhotoPermissionApiParams_InputAdapter produces.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._obj
import com.torrevel.seekingarrangement.DeletePhotoPermissionMutation
import com.torrevel.seekingarrangement.type.adapter.PhotoPermissionApiParams_InputAdapter

object DeletePhotoPermissionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeletePhotoPermissionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // The context carries the caller's custom scalar adapters down to the input adapter, so any
    // custom scalar inside params is written with the caller's mapping.
    val adapterContext = CompositeAdapterContext.Builder()
        .customScalarAdapters(customScalarAdapters)
        .build()
    writer.name("params")
    _obj(PhotoPermissionApiParams_InputAdapter).toJson(writer, value.params, adapterContext)
  }
}
