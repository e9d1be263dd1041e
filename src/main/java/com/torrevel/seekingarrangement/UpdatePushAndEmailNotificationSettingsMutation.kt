/*
 * Defines the UpdatePushAndEmailNotificationSettings mutation, which sends a
 * NotificationSettingsParams input to putNotificationSettings and selects only status. Apollo
 * writes the params variable via the generated variables adapter, sends the document text or the
 * id, and parses the reply through adapter() into Data. rootField builds a CompiledField named
 * data on the schema Mutation type whose children come from the generated selections, keeping
 * cache handling in line with OPERATION_DOCUMENT.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.UpdatePushAndEmailNotificationSettingsMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.UpdatePushAndEmailNotificationSettingsMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.UpdatePushAndEmailNotificationSettingsMutationSelections
import com.torrevel.seekingarrangement.type.NotificationSettingsParams

data class UpdatePushAndEmailNotificationSettingsMutation(
        val params: NotificationSettingsParams,
) : Mutation<UpdatePushAndEmailNotificationSettingsMutation.Data> {
    /**
     * Returns the stored OPERATION_ID, which is not derived from OPERATION_DOCUMENT at run time,
     * so editing the document text alone leaves the id unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Repeats the OPERATION_NAME literal, so both must change together.
     */
    override fun name(): String =
            "UpdatePushAndEmailNotificationSettings"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        UpdatePushAndEmailNotificationSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
    }

    override fun adapter(): CompositeAdapter<Data> =
            UpdatePushAndEmailNotificationSettingsMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is named data with the schema Mutation type, matching the top-level key of a
     * GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.torrevel.seekingarrangement.type.Mutation.type
        )
            .selections(
                    selections = UpdatePushAndEmailNotificationSettingsMutationSelections.__root
                )
            .build()

    data class Data(
            val putNotificationSettings: PutNotificationSettings?,
    ) : Mutation.Data

    data class PutNotificationSettings(
            val status: String?,
    )

    companion object {
        const val OPERATION_ID: String =
                "4c87ae909edeedbf8c93e6a8d3122020dd78875a1788d1ffeb38dc5273271357"

        const val OPERATION_NAME: String = "UpdatePushAndEmailNotificationSettings"

        val OPERATION_DOCUMENT: String = "mutation UpdatePushAndEmailNotificationSettings(\$params: NotificationSettingsParams!) { putNotificationSettings(params: \$params) { status } }"
    }
}
