/*
 * Describes one GraphQL query that sends an InterestParams value and reads back the user's
 * favorites list with profile, location and badge details. The Apollo runtime identifies the
 * operation through id(), document() and name(), writes params through serializeVariables, and
 * parses the JSON reply through adapter() into the nested data classes below. rootField() supplies
 * the selection tree used when reading or writing the normalized cache. Every response field is
 * nullable, so a missing value becomes null rather than a parse failure.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.GetFavoritesQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetFavoritesQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetFavoritesQuerySelections
import com.torrevel.seekingarrangement.type.InterestParams

/**
 * Silences deprecation warnings for the Apollo API members this class overrides or calls.
 */
@Suppress("DEPRECATION")
data class GetFavoritesQuery(
  val params: InterestParams,
) : Query<GetFavoritesQuery.Data> {
  /**
   * Returns OPERATION_ID unchanged, so it is the same for every instance whatever params holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance so the variables adapter can read params and write it as the
   * $params variable; withBooleanDefaultValues is forwarded untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    GetFavoritesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> =
      GetFavoritesQuery_ResponseAdapter.Data.obj()


  /**
   * The schema's Query type is written with its package because the bare name Query here means
   * Apollo's interface, which this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", com.torrevel.seekingarrangement.type.Query.type
  ).selections(GetFavoritesQuerySelections.__root).build()

  /**
   * getFavorites is null when the server returns no value for that field.
   */
  data class Data(
    val getFavorites: GetFavorites?,
  ) : Query.Data

  data class GetFavorites(
    val has_verification_badge: Boolean?,
    val verification_phase: Int?,
    val favorites: Favorites?,
  )

  /**
   * The list itself must be present whenever favorites is, but any single entry in it may be null.
   */
  data class Favorites(
    val `data`: List<Data1?>,
  )

  /**
   * Flags such as is_approved and is_online arrive as strings, not booleans, so callers have to
   * compare text.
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
    val badges: Badges?,
  )

  data class Profile_pic(
    val thumb: String?,
    val thumb2x: String?,
  )

  data class Pivot(
    val is_unread: String?,
  )

  /**
   * Each attribute is a nullable list of single-field wrappers, so reading one value means taking
   * a list element and then its value.
   */
  data class Profile_attributes(
    val sex: List<Sex?>?,
    val account_type: List<Account_type?>?,
    val username: List<Username?>?,
  )

  data class Sex(
    val value: String?,
  )

  data class Account_type(
    val value: String?,
  )

  data class Username(
    val value: String?,
  )

  data class Secondary_location(
    val is_primary: String?,
    val city: String?,
  )

  data class Primary_location(
    val city: String?,
  )

  /**
   * Each badge is its own object; only some of them also carry enabled or eligible beside value.
   */
  data class Badges(
    val identification: Identification?,
    val founder: Founder?,
    val college_member: College_member?,
    val background_check: Background_check?,
    val photo: Photo?,
    val linkedin: Linkedin?,
    val instagram: Instagram?,
    val facebook: Facebook?,
  )

  data class Identification(
    val value: Boolean?,
  )

  data class Founder(
    val value: Boolean?,
  )

  data class College_member(
    val value: Boolean?,
  )

  data class Background_check(
    val value: Boolean?,
    val eligible: Boolean?,
  )

  data class Photo(
    val value: Boolean?,
    val enabled: Boolean?,
  )

  data class Linkedin(
    val value: Boolean?,
    val enabled: Boolean?,
  )

  data class Instagram(
    val value: Boolean?,
    val enabled: Boolean?,
  )

  data class Facebook(
    val value: Boolean?,
    val enabled: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "58703aea0741dd3bf979d78aa7fc36abced5199e9cb1b666802ee7a975ed22ed"

    // ${'$'} puts a literal dollar sign into the text, because a bare $params would be read as a
    // Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetFavorites(${'$'}params: InterestParams!) { getFavorites(params: ${'$'}params) { has_verification_badge verification_phase favorites { data { uid is_approved is_premium_member is_diamond_member is_online is_background_checked age conversation_uid online_status photos_count favorited_by is_interacted profile_pic { thumb thumb2x } profileviews_is_unread pivot { is_unread } profile_attributes { sex { value } account_type { value } username { value } } secondary_location { is_primary city } primary_location { city } badges { identification { value } founder { value } college_member { value } background_check { value eligible } photo { value enabled } linkedin { value enabled } instagram { value enabled } facebook { value enabled } } } } } }"

    // Must match the operation name in OPERATION_DOCUMENT, which is GetFavorites.
    const val OPERATION_NAME: String = "GetFavorites"
  }
}
