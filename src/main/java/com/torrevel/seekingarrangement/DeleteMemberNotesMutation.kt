/*
 * Describes a GraphQL mutation that deletes member notes chosen by a MemberNoteApiParams value.
 * The client takes the id, text and name from the companion constants, writes params through the
 * variables adapter, and decodes the reply into Data. Here the reply is flat: status and message
 * sit directly under deleteMemberNotes, with no nested response object.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.DeleteMemberNotesMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.DeleteMemberNotesMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.DeleteMemberNotesMutationSelections
import com.torrevel.seekingarrangement.type.MemberNoteApiParams

data class DeleteMemberNotesMutation(
  val params: MemberNoteApiParams
) : Mutation<DeleteMemberNotesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withBooleanDefaultValues is passed through unchanged, so the variables adapter alone decides
   * how default values are written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    DeleteMemberNotesMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withBooleanDefaultValues,
    )
  }

  override fun adapter(): CompositeAdapter<Data> = DeleteMemberNotesMutation_ResponseAdapter.Data.obj()

  /**
   * The root field "data" uses the schema's Mutation type and this operation's selections,
   * mirroring the document's shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Mutation.type
  ).selections(DeleteMemberNotesMutationSelections.__root).build()

  /**
   * deleteMemberNotes is nullable, so a reply without it still decodes into Data with a null
   * field.
   */
  data class Data(
    val deleteMemberNotes: DeleteMemberNotes?
  ) : Mutation.Data

  data class DeleteMemberNotes(
    val status: String?,
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String = "ad7a1a81088343a3a1ba0f28cc925d3107ac1df6db8524177b3ddaa62f34bb97"

    /**
     * The escaped dollar signs keep $params a GraphQL variable instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteMemberNotes(\$params: MemberNoteApiParams!) { deleteMemberNotes(params: \$params) { status message } }"

    const val OPERATION_NAME: String = "DeleteMemberNotes"
  }
}
