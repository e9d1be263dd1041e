/*
 * Defines a GraphQL query that runs the hides field with a HideParams input, plus the nested
 * result types its response is parsed into. The companion constants supply the operation's id,
 * text and name. serializeVariables hands the writing of the params variable to the variables
 * adapter. adapter() gives the response adapter that builds Data, and rootField() describes the
 * selection tree, starting at the schema Query type.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.adapter.GetHiddenMembersQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetHiddenMembersQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetHiddenMembersQuerySelections
import com.torrevel.seekingarrangement.type.HideParams

import java.io.IOException

/**
 * params is sent as the non-null $params variable. Because this is a data class, two queries with
 * equal params compare equal.
 */
data class GetHiddenMembersQuery(
  val params: HideParams,
) : Query<GetHiddenMembersQuery.Data> {
  data class Data(
    val hides: Hides?,
  ) : Query.Data

  /**
   * Every level is nullable, including the list and its items, so callers must handle a missing
   * hides, a null data list and null entries.
   */
  data class Hides(
    val data: List<Data1?>?,
  )

  data class Data1(
    val uid: String?,
    val profile_pic: Profile_pic?,
    /**
     * True if the user has been approved.
     */
    val is_approved: Boolean?,
    /**
     * True if the user is a premium member.
     */
    val is_premium_member: Boolean?,
    /**
     * True if the user is a Diamond membership user.
     */
    val is_diamond_member: Boolean?,
    /**
     * True if the user is online.
     */
    val is_online: Boolean?,
    /**
     * True if the user's background is checked.
     */
    val is_background_checked: Boolean?,
    /**
     * The age of the user.
     */
    val age: Int?,
    val profile_attributes: Profile_attributes?,
    val primary_location: Primary_location?,
  )

  data class Profile_pic(
    /**
     * High resolution profile thumbnail.
     */
    val thumb2x: String?,
    /**
     * Standard resolution profile thumbnail.
     */
    val thumb: String?,
  )

  /**
   * Each attribute is a list of value wrappers rather than one string, matching the { value }
   * selections in the document. A list may be empty or hold nulls.
   */
  data class Profile_attributes(
    val account_type: List<Account_type?>?,
    val sex: List<Sex?>?,
    val username: List<Username?>?,
    val heading: List<Heading?>?,
  )

  data class Account_type(
    val `value`: String?,
  )

  data class Sex(
    val `value`: String?,
  )

  data class Username(
    val `value`: String?,
  )

  data class Heading(
    val `value`: String?,
  )

  data class Primary_location(
    val city: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "671928643dd830487505acaf1d81abff1e734a34081b84e0ce3c2895940179a3"
    /**
     * The field names here must match the Data types above, since the response adapter parses by
     * them. The ${'$'} yields a literal dollar sign inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String =
        "query GetHiddenMembers(${'$'}params: HideParams!) { hides(params: ${'$'}params) { data { uid profile_pic { thumb2x thumb } is_approved is_premium_member is_diamond_member is_online is_background_checked age profile_attributes { account_type { value } sex { value } username { value } heading { value } } primary_location { city } } } }"

    const val OPERATION_NAME: String = "GetHiddenMembers"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
    // May throw IOException from the writer. withBooleanDefaultValues is passed through unchanged.
    GetHiddenMembersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = GetHiddenMembersQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type, with its selections taken from
   * GetHiddenMembersQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Query.type
  ).selections(GetHiddenMembersQuerySelections.__root).build()
}
