/*
 * Defines a GraphQL query that sends one InterestParams variable and reads back a verification
 * flag and phase, profile-completion scores, and a list of profile records with photos, locations
 * and badges. The Apollo runtime writes params through serializeVariables, sends the operation
 * identified by id(), document() and name(), and parses the JSON reply through adapter() into the
 * nested data classes below. rootField() describes the same selection tree for the runtime's cache
 * handling. The classes mirror the document's selection set field for field, so adding a field to
 * the query string needs matching properties, adapters and selections.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.GetViewedMeQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetViewedMeQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetViewedMeQuerySelections
import com.torrevel.seekingarrangement.type.InterestParams

data class GetViewedMeQuery(val params: InterestParams) : Query<GetViewedMeQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "a0924166b163d5aebcb7fcbaaabe9e7a25c5abc76ba8c86cf432e3c7845bf5bb"

    /**
     * The ${'$'} pieces put a literal dollar sign into the text, so $params reaches the server as
     * a GraphQL variable and is not read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetViewedMe(${'$'}params: InterestParams!) { getViewedMe(params: ${'$'}params) { has_verification_badge verification_phase profile_nag_steps { percentage status { basic appearance personal photos location description } } profiles { data { uid is_approved is_premium_member is_diamond_member is_online is_background_checked age conversation_uid online_status photos_count favorited_by is_interacted profile_pic { thumb thumb2x } profileviews_is_unread pivot { is_unread } profile_attributes { sex { value } account_type { value } username { value } } secondary_location { is_primary city } primary_location { city } badges { identification { value } founder { value } college_member { value } background_check { value } photo { value enabled } linkedin { value enabled } instagram { value enabled } facebook { value enabled } } } } } }"

    const val OPERATION_NAME: String = "GetViewedMe"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads one JSON object, the top-level data of the reply.
   */
  override fun adapter(): CompositeAdapter<Data> = GetViewedMeQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter with this instance, so the params property is what is
   * written as the params variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) = GetViewedMeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)

  /**
   * Must list the same selections as OPERATION_DOCUMENT; if the two disagree, what is parsed and
   * what the cache expects stop matching.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Query.type
  )
  .selections(GetViewedMeQuerySelections.__root)
  .build()

  /**
   * getViewedMe is nullable, so a null field in the reply gives Data(null) rather than a parse
   * failure.
   */
  data class Data(
    val getViewedMe: GetViewedMe?
  ) : Query.Data

  data class GetViewedMe(
    val has_verification_badge: Boolean?,
    val verification_phase: Int?,
    val profile_nag_steps: Profile_nag_steps?,
    val profiles: Profiles?
  )

  /**
   * percentage and status are non-null, so a null value for either in the reply makes parsing
   * fail.
   */
  data class Profile_nag_steps(
    val percentage: Int,
    val status: Status
  )

  /**
   * All six section values are non-null Int; a null for any one of them fails the whole parse.
   */
  data class Status(
    val basic: Int,
    val appearance: Int,
    val personal: Int,
    val photos: Int,
    val location: Int,
    val description: Int
  )

  /**
   * The list itself is non-null but its items may be null, so callers must skip null entries; an
   * empty list means there are no entries.
   */
  data class Profiles(
    val `data`: List<Data1?>
  )

  /**
   * Most flags here, such as is_approved and is_online, are typed String and not Boolean, and
   * every property is nullable.
   */
  data class Data1(
    val uid: String?,
    val is_approved: String?,
    val is_premium_member: String?,
    val is_diamond_member: String?,
    val is_online: String?,
    val is_background_checked: String?,
    val age: String?,
    val conversation_uid: String?,
    val online_status: String?,
    val photos_count: Int?,
    val favorited_by: List<Int?>?,
    val is_interacted: Int?,
    val profile_pic: Profile_pic?,
    val profileviews_is_unread: String?,
    val pivot: Pivot?,
    val profile_attributes: Profile_attributes?,
    val secondary_location: Secondary_location?,
    val primary_location: Primary_location?,
    val badges: Badges?
  )

  data class Profile_pic(
    val thumb: String?,
    val thumb2x: String?
  )

  data class Pivot(
    val is_unread: String?
  )

  /**
   * Each attribute is a nullable list of nullable wrappers, so reading a value means checking the
   * list, its first item and that item's value in turn.
   */
  data class Profile_attributes(
    val sex: List<Sex?>?,
    val account_type: List<Account_type?>?,
    val username: List<Username?>?
  )

  data class Sex(
    val value: String?
  )

  data class Account_type(
    val value: String?
  )

  data class Username(
    val value: String?
  )

  data class Secondary_location(
    val is_primary: String?,
    val city: String?
  )

  data class Primary_location(
    val city: String?
  )

  /**
   * Only photo, linkedin, instagram and facebook carry an enabled flag besides value; the other
   * four badges have value alone.
   */
  data class Badges(
    val identification: Identification?,
    val founder: Founder?,
    val college_member: College_member?,
    val background_check: Background_check?,
    val photo: Photo?,
    val linkedin: Linkedin?,
    val instagram: Instagram?,
    val facebook: Facebook?
  )

  data class Identification(
    val value: Boolean?
  )

  data class Founder(
    val value: Boolean?
  )

  data class College_member(
    val value: Boolean?
  )

  data class Background_check(
    val value: Boolean?
  )

  data class Photo(
    val value: Boolean?,
    val enabled: Boolean?
  )

  data class Linkedin(
    val value: Boolean?,
    val enabled: Boolean?
  )

  data class Instagram(
    val value: Boolean?,
    val enabled: Boolean?
  )

  data class Facebook(
    val value: Boolean?,
    val enabled: Boolean?
  )
}
