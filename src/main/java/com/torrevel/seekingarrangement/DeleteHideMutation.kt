/*
 * Describes a GraphQL mutation that deletes hides chosen by a HidesParams value. The client
 * serializes params through the variables adapter and sends the document, id and name from the
 * companion object. The reply is decoded by the response adapter into Data, which nests status and
 * response.hides under deleteHides.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.DeleteHideMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.DeleteHideMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.DeleteHideMutationSelections
import com.torrevel.seekingarrangement.type.HidesParams

data class DeleteHideMutation(
  val params: HidesParams
) : Mutation<DeleteHideMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    DeleteHideMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * Every field in Data, DeleteHides and Response is nullable, so callers must handle a null
   * deleteHides, status, response or hides.
   */
  override fun adapter(): CompositeAdapter<Data> = DeleteHideMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Mutation.type
  ).selections(DeleteHideMutationSelections.__root).build()

  data class Data(
    val deleteHides: DeleteHides?
  ) : Mutation.Data

  data class Response(
    val hides: String?
  )

  data class DeleteHides(
    val status: String?,
    val response: Response?
  )

  companion object {
    /**
     * Fixed identifier returned by id(), kept separate from the document text and the operation
     * name.
     */
    const val OPERATION_ID: String = "4bf09fa39d419ce16bb1e3812b634e5eacc7834d2dff4a0184e9fd13a1319785"

    /**
     * The escaped dollar signs stop Kotlin from reading $params as a template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation DeleteHide(\$params: HidesParams!) { deleteHides(params: \$params) { status response { hides } } }"

    const val OPERATION_NAME: String = "DeleteHide"
  }
}
