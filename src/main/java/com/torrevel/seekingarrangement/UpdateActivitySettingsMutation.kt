/*
 * Describes a GraphQL mutation that sends one SettingsParams value as $params to putSettings and
 * reads back only its status. The Apollo runtime calls serializeVariables to write the variables,
 * sends the document or its id, then decodes the JSON reply through adapter() into Data and
 * PutSettings, while rootField gives the same selection tree for cache normalization.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.UpdateActivitySettingsMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.UpdateActivitySettingsMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.UpdateActivitySettingsMutationSelections
import com.torrevel.seekingarrangement.type.SettingsParams

/**
 * params is non-null, matching the non-null SettingsParams! variable declared in
 * OPERATION_DOCUMENT.
 */
data class UpdateActivitySettingsMutation(
        val params: SettingsParams,
) : Mutation<UpdateActivitySettingsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String =
            "UpdateActivitySettings"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        // Passes this instance so the generated adapter can read params and write it under the
        // variable name params.
        UpdateActivitySettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
    }

    override fun adapter(): CompositeAdapter<Data> =
            UpdateActivitySettingsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.torrevel.seekingarrangement.type.Mutation.type
        )
            .selections(
                    selections = UpdateActivitySettingsMutationSelections.__root
                )
            .build()

    /**
     * putSettings is nullable, so a reply whose data holds a null field still decodes, and callers
     * must check it before reading status.
     */
    data class Data(
            val putSettings: PutSettings?,
    ) : Mutation.Data

    data class PutSettings(
            val status: String?,
    )

    companion object {
        const val OPERATION_ID: String =
                "63047432cd52eed615aef6a74993bde8169342cc9c00481d6ec09d8082f60792"

        const val OPERATION_NAME: String = "UpdateActivitySettings"

        val OPERATION_DOCUMENT: String = "mutation UpdateActivitySettings(\$params: SettingsParams!) { putSettings(params: \$params) { status } }"
    }
}
