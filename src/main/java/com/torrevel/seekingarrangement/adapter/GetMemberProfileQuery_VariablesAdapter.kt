/*
 * Serializes the member-profile query's variables into one "params" entry, delegating the object's
 * contents to the ProfileViewParams input adapter.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetMemberProfileQuery
import com.torrevel.seekingarrangement.type.adapter.ProfileViewParams_InputAdapter

public object GetMemberProfileQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: GetMemberProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    val __context = CompositeAdapterContext.Builder()
    .customScalarAdapters(customScalarAdapters)
    .build()
    // This writes only a name, so the enclosing JSON object has to be open already. The caller
    // also closes it afterwards.
    writer.name("params")
    _obj(ProfileViewParams_InputAdapter).toJson(writer, value.params, __context)}
}
