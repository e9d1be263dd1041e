/*
 * Defines a GraphQL mutation for the Apollo client that sends one PhotoPermissionApiParams value
 * as the params variable and reads back a nullable status and message. The operation supplies its
 * document text, name and id. It hands variable writing and response parsing to generated
 * adapters, and roots its selections at the schema's Mutation type.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.DeletePhotoPermissionMutation_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.DeletePhotoPermissionMutation_VariablesAdapter
import com.torrevel.seekingarrangement.selections.DeletePhotoPermissionMutationSelections
import com.torrevel.seekingarrangement.type.PhotoPermissionApiParams

data class DeletePhotoPermissionMutation(
  val params: PhotoPermissionApiParams
) : Mutation<DeletePhotoPermissionMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes this instance's params through the generated variables adapter and passes
    // withBooleanDefaultValues on unchanged.
    DeletePhotoPermissionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * The generated Data adapter, wrapped by obj(), turns the response JSON into Data.
   */
  public override fun adapter(): CompositeAdapter<Data> =
      DeletePhotoPermissionMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed by the schema's Mutation type, and takes its selections
   * from DeletePhotoPermissionMutationSelections.__root.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.torrevel.seekingarrangement.type.Mutation.type).selections(DeletePhotoPermissionMutationSelections.__root).build()

  /**
   * deletePhotoPermissions is nullable, so Data can hold null there.
   */
  data class Data(
    val deletePhotoPermissions: DeletePhotoPermissions?,
  ) : Mutation.Data

  data class DeletePhotoPermissions(
    val status: String?,
    val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c90e333e8d6b5a69b9cd0ad4b5cc3770fd31cacc486d8e08a31e59f2cf77e07a"

    public const val OPERATION_NAME: String = "DeletePhotoPermission"

    /**
     * The document declares params as non-null (!). The ${'$'} form puts a literal dollar sign
     * into the Kotlin string.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeletePhotoPermission(${'$'}params: PhotoPermissionApiParams!) { deletePhotoPermissions(params: ${'$'}params) { status message } }"
  }
}
