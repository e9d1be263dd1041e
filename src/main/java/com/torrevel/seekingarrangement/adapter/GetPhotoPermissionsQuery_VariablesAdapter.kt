/*
 * Writes the photo-permissions query's variables as a single "params" key, whose value comes from
 * the PhotoPermissionParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery
import com.torrevel.seekingarrangement.type.adapter.PhotoPermissionParams_InputAdapter

public object GetPhotoPermissionsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetPhotoPermissionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val __context = CompositeAdapterContext.Builder()
    .customScalarAdapters(customScalarAdapters)
    .build()
    // Params is the only variable written. The caller opens the variables object before this name
    // and closes it after the value has been written.
    writer.name("params")
    _obj(PhotoPermissionParams_InputAdapter).toJson(writer, value.params,
        __context)}
}
