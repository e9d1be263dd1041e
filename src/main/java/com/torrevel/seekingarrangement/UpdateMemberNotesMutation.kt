/*
 * Wraps the UpdateMemberNotes GraphQL mutation: one MemberNoteApiParams input goes out as $params
 * and the putMemberNotes result comes back with status and message. Variables are written through
 * the generated variables adapter, the JSON reply is read by the response adapter into Data, and
 * rootField exposes the selection tree typed against the schema's Mutation root.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.UpdateMemberNotesMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.UpdateMemberNotesMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.UpdateMemberNotesMutationSelections
import com.torrevel.seekingarrangement.type.MemberNoteApiParams

data class UpdateMemberNotesMutation(
        val params: MemberNoteApiParams,
) : Mutation<UpdateMemberNotesMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String =
            "UpdateMemberNotes"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean,
    ) {
        UpdateMemberNotesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter as a CompositeAdapter, which Apollo uses to read the
     * object fields of the reply.
     */
    override fun adapter(): CompositeAdapter<Data> = UpdateMemberNotesMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.torrevel.seekingarrangement.type.Mutation.type
        )
            .selections(
                    selections = UpdateMemberNotesMutationSelections.__root
                )
            .build()

    data class Data(
            val putMemberNotes: PutMemberNotes?,
    ) : Mutation.Data

    /**
     * Both fields are nullable strings, so the server may leave either out; message is the only
     * field here beyond status.
     */
    data class PutMemberNotes(
            val status: String?,
            val message: String?,
    )

    companion object {
        const val OPERATION_ID: String =
                "f5b232439e7cc4eb2d5149522eab053aabd24a84021fe06804a198ec97ab7887"

        const val OPERATION_NAME: String = "UpdateMemberNotes"

        /**
         * The \$ escapes stop Kotlin from treating $params as a string template, so the text sent
         * keeps the declared variable name.
         */
        val OPERATION_DOCUMENT: String = "mutation UpdateMemberNotes(\$params: MemberNoteApiParams!) { putMemberNotes(params: \$params) { status message } }"
    }
}
