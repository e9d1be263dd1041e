/*
 * Describes one GraphQL query, GetFavoritedMe, which takes an InterestParams argument and reads
 * back the viewer's verification state, profile completion progress and the list of members who
 * favorited them. The query class gives the Apollo runtime its id, document text and name.
 * serializeVariables passes params to the variables adapter, and adapter() supplies the response
 * adapter that builds the nested data classes below from JSON. rootField connects the response to
 * the selection tree. The nested classes follow the selection set field for field, and their
 * nullable and non-null types record which values may come back absent.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.GetFavoritedMeQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetFavoritedMeQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetFavoritedMeQuerySelections
import com.torrevel.seekingarrangement.type.InterestParams

/**
 * Equality and hashing come only from params, so two instances with equal params describe the same
 * request.
 */
data class GetFavoritedMeQuery(
  val params: InterestParams,
) : Query<GetFavoritedMeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the operation's variables by passing this instance to the variables adapter;
   * withBooleanDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
    GetFavoritedMeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter as a CompositeAdapter for the whole response object.
   */
  override fun adapter(): CompositeAdapter<Data> = GetFavoritedMeQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, taking its
   * selections from GetFavoritedMeQuerySelections.__root; those selections and OPERATION_DOCUMENT
   * describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.torrevel.seekingarrangement.type.Query.type
  ).selections(GetFavoritedMeQuerySelections.__root
    ).build()

  companion object {
    // Opaque constant returned by id(); nothing in this class derives from or inspects it.
    const val OPERATION_ID: String =
        "38ef5862a9ddbcca4bacb81d4611e16add2d7579c03d465b03ca0a5b1d7891f2"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query GetFavoritedMe($params: InterestParams!) {
     *   getFavoritedMe(params: $params) {
     *     has_verification_badge
     *     verification_phase
     *     profile_nag_steps {
     *       percentage
     *       status {
     *         basic
     *         appearance
     *         personal
     *         photos
     *         location
     *         description
     *       }
     *     }
     *     favorited_by {
     *       data {
     *         uid
     *         is_approved
     *         is_premium_member
     *         is_diamond_member
     *         is_online
     *         is_background_checked
     *         age
     *         conversation_uid
     *         online_status
     *         photos_count
     *         favorited_by
     *         is_interacted
     *         profile_pic {
     *           thumb
     *           thumb2x
     *         }
     *         profileviews_is_unread
     *         pivot {
     *           is_unread
     *         }
     *         profile_attributes {
     *           sex {
     *             value
     *           }
     *           account_type {
     *             value
     *           }
     *           username {
     *             value
     *           }
     *         }
     *         secondary_location {
     *           is_primary
     *           city
     *         }
     *         primary_location {
     *           city
     *         }
     *         badges {
     *           identification {
     *             value
     *           }
     *           founder {
     *             value
     *           }
     *           college_member {
     *             value
     *           }
     *           background_check {
     *             value
     *             eligible
     *           }
     *           photo {
     *             value
     *             enabled
     *           }
     *           linkedin {
     *             value
     *             enabled
     *           }
     *           instagram {
     *             value
     *             enabled
     *           }
     *           facebook {
     *             value
     *             enabled
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String = "query GetFavoritedMe(\$params: InterestParams!) { getFavoritedMe(params: \$params) { has_verification_badge verification_phase profile_nag_steps { percentage status { basic appearance personal photos location description } } favorited_by { data { uid is_approved is_premium_member is_diamond_member is_online is_background_checked age conversation_uid online_status photos_count favorited_by is_interacted profile_pic { thumb thumb2x } profileviews_is_unread pivot { is_unread } profile_attributes { sex { value } account_type { value } username { value } } secondary_location { is_primary city } primary_location { city } badges { identification { value } founder { value } college_member { value } background_check { value eligible } photo { value enabled } linkedin { value enabled } instagram { value enabled } facebook { value enabled } } } } } }"

    /**
     * The GraphQL document's operation name.
     */
    const val OPERATION_NAME: String = "GetFavoritedMe"
  }

  /**
   * Top-level result; getFavoritedMe is nullable, so a null field yields Data(null) and no nested
   * objects.
   */
  data class Data(
    val getFavoritedMe: GetFavoritedMe?,
  ) : Query.Data

  /**
   * Payload of getFavoritedMe; all four fields are nullable, so callers must handle null for the
   * verification flags, the progress block and the favoriter list.
   */
  data class GetFavoritedMe(
    val has_verification_badge: Boolean?,
    val verification_phase: Int?,
    val profile_nag_steps: Profile_nag_steps?,
    val favorited_by: Favorited_by?,
  )

  /**
   * Unlike its parent, percentage and status are non-null, so whenever profile_nag_steps is
   * present both values are present too.
   */
  data class Profile_nag_steps(
    val percentage: Int,
    val status: Status,
  )

  /**
   * Per-section completion values for the six sections in the document's status selection; each is
   * a non-null Int.
   */
  data class Status(
    val basic: Int,
    val appearance: Int,
    val personal: Int,
    val photos: Int,
    val location: Int,
    val description: Int,
  )

  /**
   * The list itself is non-null while each entry is nullable, so an empty list means no
   * favoriters, and null entries may still appear among real ones.
   */
  data class Favorited_by(
    val data: List<Data1?>,
  )

  /**
   * One favoriter. Flags such as is_approved, is_online and is_background_checked, and also age,
   * are typed String rather than Boolean or Int, so checks must compare the string the server
   * returns; only photos_count and is_interacted are Int. The inner favorited_by is a nullable
   * list of nullable Ints and is separate from the outer Favorited_by wrapper.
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
   * Each attribute is a nullable list of nullable wrappers, so reading a username means checking
   * the list, an element and its value, for example username?.firstOrNull()?.value.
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

  /**
   * is_primary is a String here, not a Boolean.
   */
  data class Secondary_location(
    val is_primary: String?,
    val city: String?,
  )

  data class Primary_location(
    val city: String?,
  )

  /**
   * Eight badge entries, each nullable; identification, founder and college_member carry only
   * value, while the other five add a second flag.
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

  /**
   * Only this badge selects eligible; photo, linkedin, instagram and facebook select enabled
   * instead.
   */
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
}
