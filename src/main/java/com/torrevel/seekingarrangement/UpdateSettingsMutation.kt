/*
 * Represents the UpdateSettings GraphQL mutation for an Apollo client. An instance carries the
 * SettingsParams value and exposes the fixed query text, name and id held in its companion. It
 * hands variable writing and response parsing to the generated adapters. The reply is read into
 * Data, which holds an optional PutSettings containing only a status string.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.UpdateSettingsMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.UpdateSettingsMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.UpdateSettingsMutationSelections
import com.torrevel.seekingarrangement.type.SettingsParams

data class UpdateSettingsMutation(
  val params: SettingsParams
) : Mutation<UpdateSettingsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // The writer is expected to be positioned inside the variables object, because the adapter
    // only adds the params entry.
    UpdateSettingsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = UpdateSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree for the reply from the Mutation type and the generated selections,
   * rooted at a field named data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.torrevel.seekingarrangement.type.Mutation.type
  )
      .selections(UpdateSettingsMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "a64b250e8e56d712e38068ac3cd6f0f802fcaa25f752c4bf0aaff3f2f95ff4f5"

    // ${'$'} emits a literal dollar sign, so the text reads $params instead of starting a Kotlin
    // string template.
    val OPERATION_DOCUMENT: String =
        "mutation UpdateSettings(${'$'}params: SettingsParams!) { putSettings(params: ${'$'}params) { status } }"

    const val OPERATION_NAME: String = "UpdateSettings"
  }

  /**
   * putSettings is null when the reply omits the field or sends it as null.
   */
  data class Data(
    val putSettings: PutSettings?
  ) : Mutation.Data

  data class PutSettings(
    val status: String?
  )
}
