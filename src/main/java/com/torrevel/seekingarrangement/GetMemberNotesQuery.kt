/*
 * Describes an Apollo Kotlin GraphQL query that fetches member notes for the given
 * MemberNoteParams, returning each note's timestamps and a summary of the noted member. The Query
 * interface methods give Apollo the query text, name and id, and serializeVariables writes params
 * through GetMemberNotesQuery_VariablesAdapter. Responses are parsed by the
 * GetMemberNotesQuery_ResponseAdapter composite adapter into the nested Data classes, which follow
 * the selection set in OPERATION_DOCUMENT field for field. Every response field is nullable, so
 * callers must handle null at each level.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.GetMemberNotesQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetMemberNotesQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetMemberNotesQuerySelections
import com.torrevel.seekingarrangement.type.MemberNoteParams

public data class GetMemberNotesQuery(
  public val params: MemberNoteParams,
) : Query<GetMemberNotesQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Passes this query so that params is written as the $params variable, and forwards the
    // Boolean-defaults flag unchanged.
    GetMemberNotesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter as a composite adapter for the root object.
   */
  public override fun adapter(): CompositeAdapter<Data> =
      GetMemberNotesQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is fully qualified because the bare name Query here means the Apollo
   * interface this class implements.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.torrevel.seekingarrangement.type.Query.type).selections(selections =
      GetMemberNotesQuerySelections.__root).build()

  public data class Data(
    public val memberNotes: MemberNotes?,
  ) : Query.Data

  public data class MemberNotes(
    public val `data`: List<Data1?>?,
  )

  public data class Data1(
    public val updated_at: Any?,
    public val created_at: Any?,
    public val member: Member?,
  )

  public data class Member(
    public val uid: String?,
    public val profile_pic: Profile_pic?,
    public val is_approved: Boolean?,
    public val is_premium_member: Boolean?,
    public val is_diamond_member: Boolean?,
    public val is_online: Boolean?,
    public val is_background_checked: Boolean?,
    public val age: Int?,
    public val profile_attributes: Profile_attributes?,
    public val primary_location: Primary_location?,
  )

  public data class Profile_pic(
    public val thumb2x: String?,
    public val thumb: String?,
  )

  public data class Profile_attributes(
    public val account_type: List<Account_type?>?,
    public val sex: List<Sex?>?,
    public val username: List<Username?>?,
    public val heading: List<Heading?>?,
  )

  public data class Account_type(
    public val value: String?,
  )

  public data class Sex(
    public val value: String?,
  )

  public data class Username(
    public val value: String?,
  )

  public data class Heading(
    public val value: String?,
  )

  public data class Primary_location(
    public val city: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6accfdc662b596cad586e4c31f900cab2e404362b72c13643a4be3bc6a5fb772"

    public const val OPERATION_NAME: String = "GetMemberNotes"

    public val OPERATION_DOCUMENT: String
      get() = "query GetMemberNotes(${'$'}params: MemberNoteParams!) { memberNotes(params: ${'$'}params) { data { updated_at created_at member { uid profile_pic { thumb2x thumb } is_approved is_premium_member is_diamond_member is_online is_background_checked age profile_attributes { account_type { value } sex { value } username { value } heading { value } } primary_location { city } } } } }"
  }
}
