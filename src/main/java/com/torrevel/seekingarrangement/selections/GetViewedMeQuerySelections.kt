/*
 * Builds the response shape of the viewed-me query as an Apollo CompiledField tree, from the
 * getViewedMe root down to each profile's badges. The root takes its params argument from the
 * operation variable of that name. It returns a verification flag, a verification phase, profile
 * nag step progress and a page of profiles. Each element of profiles.data draws in a picture, a
 * pivot, attributes, two locations and a badge group through the private lists above it. Children
 * are declared before parents because property initializers run in order. Some fields are wrapped
 * in notNull, which marks those response values as required rather than optional.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torrevel.seekingarrangement.type.BackgroundCheck
import com.torrevel.seekingarrangement.type.Badges
import com.torrevel.seekingarrangement.type.CollegeMember
import com.torrevel.seekingarrangement.type.Data
import com.torrevel.seekingarrangement.type.Facebook
import com.torrevel.seekingarrangement.type.Founder
import com.torrevel.seekingarrangement.type.GraphQLBoolean
import com.torrevel.seekingarrangement.type.GraphQLInt
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.IDValue
import com.torrevel.seekingarrangement.type.Identification
import com.torrevel.seekingarrangement.type.Instagram
import com.torrevel.seekingarrangement.type.InterestPaginationData
import com.torrevel.seekingarrangement.type.Linkedin
import com.torrevel.seekingarrangement.type.Photo
import com.torrevel.seekingarrangement.type.Pivot
import com.torrevel.seekingarrangement.type.PrimaryLocation
import com.torrevel.seekingarrangement.type.ProfileAttributes
import com.torrevel.seekingarrangement.type.ProfileNagStepStatus
import com.torrevel.seekingarrangement.type.ProfileNagSteps
import com.torrevel.seekingarrangement.type.ProfilePic
import com.torrevel.seekingarrangement.type.SecondaryLocation
import com.torrevel.seekingarrangement.type.ViewedMe

/**
 * Only __root is public; every other list is reachable only through it.
 */
public object GetViewedMeQuerySelections {
  /**
   * All six step counters are wrapped in notNull. A response that omits one, or sends null for it,
   * does not match this shape.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basic",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "personal",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * profile_nag_steps is itself nullable in __getViewedMe. Once it is present, both percentage and
   * status are required, and so is every counter inside status.
   */
  private val __profile_nag_steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProfileNagStepStatus.type.notNull()
    ).selections(__status).build()
  )

  /**
   * Same two thumbnail fields as the photo-permissions selection, but listed with thumb first;
   * both are nullable strings.
   */
  private val __profile_pic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumb",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumb2x",
      type = GraphQLString.type
    ).build()
  )

  /**
   * pivot carries only is_unread, typed here as a nullable string rather than a Boolean.
   */
  private val __pivot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_unread",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __sex, __account_type and __username are identical one-field lists kept separate, one for each
   * attribute in __profile_attributes.
   */
  private val __sex: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __account_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __username: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Three attributes, each a nullable list of IDValue objects. This list has no heading entry,
   * unlike the photo-permissions profile attributes.
   */
  private val __profile_attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sex",
      type = IDValue.type.list()
    ).selections(__sex).build(),
    CompiledField.Builder(
      name = "account_type",
      type = IDValue.type.list()
    ).selections(__account_type).build(),
    CompiledField.Builder(
      name = "username",
      type = IDValue.type.list()
    ).selections(__username).build()
  )

  /**
   * secondary_location asks for is_primary alongside city, while primary_location below asks for
   * city alone.
   */
  private val __secondary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_primary",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Single nullable city string, the same shape the photo-permissions query uses for
   * primary_location.
   */
  private val __primary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Identification, founder, college_member and background_check each select one nullable Boolean
   * value. The photo and social badges from __photo on also add enabled.
   */
  private val __identification: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __founder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __college_member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __background_check: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Two nullable Booleans, value and enabled. __linkedin, __instagram and __facebook repeat this
   * shape in separate lists.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __linkedin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __instagram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __facebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Eight badge fields, each typed by its own schema type and pointing at the matching list above.
   * None is wrapped in notNull, so any badge may be absent or null in a given profile.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identification",
      type = Identification.type
    ).selections(__identification).build(),
    CompiledField.Builder(
      name = "founder",
      type = Founder.type
    ).selections(__founder).build(),
    CompiledField.Builder(
      name = "college_member",
      type = CollegeMember.type
    ).selections(__college_member).build(),
    CompiledField.Builder(
      name = "background_check",
      type = BackgroundCheck.type
    ).selections(__background_check).build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    ).selections(__photo).build(),
    CompiledField.Builder(
      name = "linkedin",
      type = Linkedin.type
    ).selections(__linkedin).build(),
    CompiledField.Builder(
      name = "instagram",
      type = Instagram.type
    ).selections(__instagram).build(),
    CompiledField.Builder(
      name = "facebook",
      type = Facebook.type
    ).selections(__facebook).build()
  )

  /**
   * is_approved, the membership flags, is_online, is_background_checked and age are typed
   * GraphQLString in this selection. They are read as strings here, while the photo-permissions
   * selection reads fields of the same names as Boolean or Int. favorited_by is a nullable list of
   * nullable Ints with no sub-selection.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_approved",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_premium_member",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_diamond_member",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_online",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_background_checked",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "conversation_uid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "online_status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photos_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "favorited_by",
      type = GraphQLInt.type.list()
    ).build(),
    CompiledField.Builder(
      name = "is_interacted",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profile_pic",
      type = ProfilePic.type
    ).selections(__profile_pic).build(),
    CompiledField.Builder(
      name = "profileviews_is_unread",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pivot",
      type = Pivot.type
    ).selections(__pivot).build(),
    CompiledField.Builder(
      name = "profile_attributes",
      type = ProfileAttributes.type
    ).selections(__profile_attributes).build(),
    CompiledField.Builder(
      name = "secondary_location",
      type = SecondaryLocation.type
    ).selections(__secondary_location).build(),
    CompiledField.Builder(
      name = "primary_location",
      type = PrimaryLocation.type
    ).selections(__primary_location).build(),
    CompiledField.Builder(
      name = "badges",
      type = Badges.type
    ).selections(__badges).build()
  )

  /**
   * Data.type.list().notNull() requires data to be present as a list, while each element stays
   * nullable. An empty list still matches, and null elements are allowed.
   */
  private val __profiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Data.type.list().notNull()
    ).selections(__data).build()
  )

  /**
   * has_verification_badge and verification_phase are plain scalars. profile_nag_steps and
   * profiles descend into __profile_nag_steps and __profiles, and both wrapping objects are
   * nullable.
   */
  private val __getViewedMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "has_verification_badge",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "verification_phase",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profile_nag_steps",
      type = ProfileNagSteps.type
    ).selections(__profile_nag_steps).build(),
    CompiledField.Builder(
      name = "profiles",
      type = InterestPaginationData.type
    ).selections(__profiles).build()
  )

  /**
   * params is bound by variable name, so which page of viewers the tree describes depends on the
   * value supplied with each operation. The root itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getViewedMe",
      type = ViewedMe.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )) .selections(__getViewedMe).build()
  )
}
