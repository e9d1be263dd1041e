/*
 * Describes a GraphQL mutation with no variables that deletes all photo permissions and reads a
 * status and a message from the response. id, document and name identify the request. adapter()
 * decodes the JSON data into Data, and rootField() links the response to the generated selection
 * set under the Mutation root type.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.DeleteAllPhotoPermissionsMutation_ResponseAdapter
import com.torrevel.seekingarrangement.selections.DeleteAllPhotoPermissionsMutationSelections

class DeleteAllPhotoPermissionsMutation : Mutation<DeleteAllPhotoPermissionsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // This operation has no variables
  }

  override fun adapter(): CompositeAdapter<Data> =
      DeleteAllPhotoPermissionsMutation_ResponseAdapter.Data._obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.torrevel.seekingarrangement.type.Mutation.type
    ).selections(DeleteAllPhotoPermissionsMutationSelections.__root).build()
  }

  /**
   * With no properties, any two instances of this class are equal, and hashCode comes from the
   * class so it agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val deleteAllPhotoPermissions: DeleteAllPhotoPermissions?
  ) : Mutation.Data

  data class DeleteAllPhotoPermissions(
    val status: String?,
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c22305700f8f0900030fd127e7fad81bf65e5949caeca7098cdd26b68562503f"

    const val OPERATION_NAME: String = "DeleteAllPhotoPermissions"

    /**
     * A getter rebuilds this on each read. Because the mutation takes no arguments, the document
     * has no variable list after the operation name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation $OPERATION_NAME { deleteAllPhotoPermissions { status message } }"
  }
}
