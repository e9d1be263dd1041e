/*
 * Defines a GraphQL query that fetches one member's profile by a ProfileViewParams input and the
 * typed result tree it decodes into. Apollo calls serializeVariables to write params as variables,
 * sends the operation text from document() (or the id from id()), and reads the response's "data"
 * object through the adapter from adapter(). rootField() gives the same selection tree as compiled
 * fields. The nested data classes mirror the selection set one to one, with every field nullable.
 */
package com.torrevel.seekingarrangement

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.adapter.GetMemberProfileQuery_ResponseAdapter
import com.torrevel.seekingarrangement.adapter.GetMemberProfileQuery_VariablesAdapter
import com.torrevel.seekingarrangement.selections.GetMemberProfileQuerySelections
import com.torrevel.seekingarrangement.type.ProfileViewParams

/**
 * The only variable is params; because this is a data class, two queries built from equal params
 * are equal and hash alike.
 */
public data class GetMemberProfileQuery(
  public val params: ProfileViewParams,
) : Query<GetMemberProfileQuery.Data> {
  /**
   * The returned text names the variable $params, so the variables that serializeVariables writes
   * must carry that key.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writing is left to the variables adapter, which receives this query so it can read params;
    // withBooleanDefaultValues is passed through unchanged.
    GetMemberProfileQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withBooleanDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object field by field into Data and its
   * nested classes.
   */
  public override fun adapter(): CompositeAdapter<Data> =
      GetMemberProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named "data" of the schema Query type, with the selections
   * object supplying the nested fields that match OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.torrevel.seekingarrangement.type.Query.type
  )
  .selections(GetMemberProfileQuerySelections.__root)
  .build()

  /**
   * profileView is null whenever the server sends null for it, so callers must check it before
   * reading any profile field.
   */
  public data class Data(
    public val profileView: ProfileView?,
  ) : Query.Data

  /**
   * Several yes/no flags such as is_premium_member, is_online and the setting_hide_* fields are
   * typed String? rather than Boolean?, so callers must interpret their text themselves. The
   * timestamp fields (created_at, the *_at fields) are typed Any?, so their runtime type depends
   * on how the response adapter decodes them.
   */
  public data class ProfileView(
    public val uid: String?,
    public val display_wishlist: String?,
    public val photos: Photos?,
    public val sex: String?,
    public val age: String?,
    public val created_at: Any?,
    public val is_premium_member: String?,
    public val is_diamond_member: String?,
    public val is_online: String?,
    public val has_user_requested_more_photo: Boolean?,
    public val is_bday_month: Boolean?,
    public val is_background_checked: String?,
    public val last_viewed_member_at: Any?,
    public val last_viewed_user_at: Any?,
    public val favorite_member_at: Any?,
    public val favorite_user_at: Any?,
    public val last_approved_message_for_me_at: Any?,
    public val last_message_from_me_at: Any?,
    public val is_hidden: Boolean?,
    public val is_blocked: Boolean?,
    public val is_member_has_private_photo_permission: Boolean?,
    public val setting_hide_recent_location: String?,
    public val setting_hide_registration_date: String?,
    public val setting_hide_activity_online_status: String?,
    public val favorited_by: List<Favorited_by?>?,
    public val conversation_uid: String?,
    public val lastActivity: LastActivity?,
    public val is_user_reported_already: Boolean?,
    public val has_requested_private_photo: Boolean?,
    public val has_user_requested_background_verification: Boolean?,
    public val locations: List<Location?>?,
    public val profile_attributes: Profile_attributes?,
    public val badges: Badges?,
  )

  /**
   * The three photo groups are separate objects; default holds one url set, while public and
   * private each hold a list of approved photos plus a count.
   */
  public data class Photos(
    public val default: Default?,
    public val public: Public?,
    public val private: Private?,
  )

  public data class Default(
    public val url: Url?,
  )

  /**
   * Url, Url1 and Url2 have the same three fields but are distinct types, one per selection path,
   * so a value of one cannot be passed where another is expected.
   */
  public data class Url(
    public val thumb2x: String?,
    public val original: String?,
    public val thumb: String?,
  )

  /**
   * count is read from the server independently of approved, so it need not equal approved?.size.
   */
  public data class Public(
    public val approved: List<Approved?>?,
    public val count: Int?,
  )

  public data class Approved(
    public val url: Url1?,
  )

  public data class Url1(
    public val thumb2x: String?,
    public val original: String?,
    public val thumb: String?,
  )

  public data class Private(
    public val approved: List<Approved1?>?,
    public val count: Int?,
  )

  public data class Approved1(
    public val url: Url2?,
  )

  public data class Url2(
    public val thumb2x: String?,
    public val original: String?,
    public val thumb: String?,
  )

  /**
   * Only the profile_id of each favoriting member is selected; list entries may themselves be
   * null.
   */
  public data class Favorited_by(
    public val profile_id: Int?,
  )

  /**
   * updated_at is typed Any?, like the other timestamps.
   */
  public data class LastActivity(
    public val ipaddr_country: String?,
    public val updated_at: Any?,
  )

  public data class Location(
    public val name: String?,
    public val country_code: String?,
  )

  /**
   * Every attribute except primary_location comes back as a list, even those that usually hold a
   * single value such as username; callers typically read the first entry and must handle a null
   * list, an empty list and null entries.
   */
  public data class Profile_attributes(
    public val account_type: List<Account_type?>?,
    public val preferred_min_age: List<Preferred_min_age?>?,
    public val preferred_max_age: List<Preferred_max_age?>?,
    public val username: List<Username?>?,
    public val about_me: List<About_me?>?,
    public val looking_for: List<Looking_for?>?,
    public val heading: List<Heading?>?,
    public val industry: List<Industry?>?,
    public val income: List<Income?>?,
    public val net_worth: List<Net_worth?>?,
    public val gender_preference: List<Gender_preference?>?,
    public val education: List<Education?>?,
    public val children: List<Child?>?,
    public val relationship_status: List<Relationship_status?>?,
    public val smoking: List<Smoking?>?,
    public val drinking: List<Drinking?>?,
    public val ethnicity: List<Ethnicity?>?,
    public val seeking_tags: List<Seeking_tag?>?,
    public val height: List<Height?>?,
    public val body_type: List<Body_type?>?,
    public val primary_location: Primary_location?,
  )

  public data class Account_type(
    public val `value`: String?,
  )

  public data class Preferred_min_age(
    public val `value`: String?,
  )

  public data class Preferred_max_age(
    public val `value`: String?,
  )

  public data class Username(
    public val `value`: String?,
  )

  public data class About_me(
    public val `value`: String?,
  )

  public data class Looking_for(
    public val `value`: String?,
  )

  public data class Heading(
    public val `value`: String?,
  )

  /**
   * Attributes that carry an id pair it with a display value; the profile_attributes fields above
   * Industry select only value.
   */
  public data class Industry(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Income(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Net_worth(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Gender_preference(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Education(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Child(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Relationship_status(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Smoking(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Drinking(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Ethnicity(
    public val id: String?,
    public val `value`: String?,
  )

  /**
   * Seeking_tag is the only attribute that also selects a description.
   */
  public data class Seeking_tag(
    public val id: String?,
    public val `value`: String?,
    public val description: String?,
  )

  public data class Height(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Body_type(
    public val id: String?,
    public val `value`: String?,
  )

  public data class Primary_location(
    public val name: String?,
  )

  /**
   * Each badge is its own object; every badge selects value, background_check adds eligible, and
   * photo plus the three social badges add enabled.
   */
  public data class Badges(
    public val identification: Identification?,
    public val founder: Founder?,
    public val college_member: College_member?,
    public val background_check: Background_check?,
    public val photo: Photo?,
    public val linkedin: Linkedin?,
    public val instagram: Instagram?,
    public val facebook: Facebook?,
  )

  public data class Identification(
    public val `value`: Boolean?,
  )

  public data class Founder(
    public val `value`: Boolean?,
  )

  public data class College_member(
    public val `value`: Boolean?,
  )

  public data class Background_check(
    public val `value`: Boolean?,
    public val eligible: Boolean?,
  )

  public data class Photo(
    public val `value`: Boolean?,
    public val enabled: Boolean?,
  )

  public data class Linkedin(
    public val `value`: Boolean?,
    public val enabled: Boolean?,
  )

  public data class Instagram(
    public val `value`: Boolean?,
    public val enabled: Boolean?,
  )

  public data class Facebook(
    public val `value`: Boolean?,
    public val enabled: Boolean?,
  )

  public companion object {
    /**
     * Returned by id(); when Apollo sends persisted queries, the server matches this identifier in
     * place of the document text.
     */
    public const val OPERATION_ID: String =
        "415522b4e726b56a26b70c8cd4181a8ed28e48d1987e4d7559cb75724bc00045"

    /**
     * ${'$'} emits a literal dollar sign inside the raw string, which would otherwise start a
     * Kotlin template; the getter builds the same text on every read.
     */
    public val OPERATION_DOCUMENT: String
      get() = """query GetMemberProfile(${'$'}params: ProfileViewParams!) { profileView(params: ${'$'}params) { uid display_wishlist photos { default { url { thumb2x original thumb } } public { approved { url { thumb2x original thumb } } count } private { approved { url { thumb2x original thumb } } count } } sex age created_at is_premium_member is_diamond_member is_online has_user_requested_more_photo is_bday_month is_background_checked last_viewed_member_at last_viewed_user_at favorite_member_at favorite_user_at last_approved_message_for_me_at last_message_from_me_at is_hidden is_blocked is_member_has_private_photo_permission setting_hide_recent_location setting_hide_registration_date setting_hide_activity_online_status favorited_by { profile_id } conversation_uid lastActivity { ipaddr_country updated_at } setting_hide_registration_date is_user_reported_already has_requested_private_photo has_user_requested_background_verification locations { name country_code } profile_attributes { account_type { value } preferred_min_age { value } preferred_max_age { value } username { value } about_me { value } looking_for { value } heading { value } industry { id value } income { id value } net_worth { id value } gender_preference { id value } education { id value } children { id value } relationship_status { id value } smoking { id value } drinking { id value } ethnicity { id value } seeking_tags { id value description } height { id value } body_type { id value } primary_location { name } } badges { identification { value } founder { value } college_member { value } background_check { value eligible } photo { value enabled } linkedin { value enabled } instagram { value enabled } facebook { value enabled } } } }"""

    /**
     * Must match the operation name in OPERATION_DOCUMENT, since name() returns it as the
     * operation's name.
     */
    public const val OPERATION_NAME: String = "GetMemberProfile"
  }
}
