/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field the favorites query asks
 * for. The tree starts at the public __root and nests down through getFavorites, favorites and
 * each data entry, then into that entry's picture, attribute, location and badge objects. Each
 * private list holds the sub-fields of one object field, and its parent attaches it with
 * selections(). The lists live as shared immutable state on the one object instance. Apollo's
 * normalized cache walks such a tree to map response fields to records, so it must match the query
 * text field for field.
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
import com.torrevel.seekingarrangement.type.Favorites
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
import com.torrevel.seekingarrangement.type.ProfilePic
import com.torrevel.seekingarrangement.type.SecondaryLocation

/**
 * Kotlin initializes these properties top to bottom when the object is first used, so every child
 * list sits above the list that nests it. Moving a parent above its child would make selections()
 * read the child before it is assigned.
 */
public object GetFavoritesQuerySelections {
  /**
   * The two picture URLs are plain nullable strings with no list or notNull wrapper, so either may
   * be null.
   */
  private val __profile_pic: List<CompiledSelection> = listOf(
    CompiledField.Builder("thumb", GraphQLString.type)
    .build(),
    CompiledField.Builder("thumb2x", GraphQLString.type)
    .build()
  )

  private val __pivot: List<CompiledSelection> = listOf(
    CompiledField.Builder("is_unread", GraphQLString.type)
    .build()
  )

  private val __sex: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  private val __account_type: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  private val __username: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  /**
   * sex, account_type and username each come back as a nullable list of IDValue objects, and each
   * element selects only its value string. The three leaf lists are identical but kept separate,
   * one per field.
   */
  private val __profile_attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder("sex", IDValue.type.list())
    .selections(__sex)
    .build(),
    CompiledField.Builder("account_type", IDValue.type.list())
    .selections(__account_type)
    .build(),
    CompiledField.Builder("username", IDValue.type.list())
    .selections(__username)
    .build()
  )

  private val __secondary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder("is_primary", GraphQLString.type)
    .build(),
    CompiledField.Builder("city", GraphQLString.type)
    .build()
  )

  private val __primary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder("city", GraphQLString.type)
    .build()
  )

  private val __identification: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build()
  )

  private val __founder: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build()
  )

  private val __college_member: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build()
  )

  private val __background_check: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("eligible", GraphQLBoolean.type)
    .build()
  )

  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type)
    .build()
  )

  private val __linkedin: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type)
    .build()
  )

  private val __instagram: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type)
    .build()
  )

  private val __facebook: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("enabled", GraphQLBoolean.type)
    .build()
  )

  /**
   * Eight badge objects, each with its own type, and each selects a boolean value. Identification,
   * founder and college_member select only that value. Background_check also selects eligible, and
   * the other four also select enabled.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder("identification", Identification.type)
    .selections(__identification)
    .build(),
    CompiledField.Builder("founder", Founder.type)
    .selections(__founder)
    .build(),
    CompiledField.Builder("college_member", CollegeMember.type)
    .selections(__college_member)
    .build(),
    CompiledField.Builder("background_check", BackgroundCheck.type)
    .selections(__background_check)
    .build(),
    CompiledField.Builder("photo", Photo.type)
    .selections(__photo)
    .build(),
    CompiledField.Builder("linkedin", Linkedin.type)
    .selections(__linkedin)
    .build(),
    CompiledField.Builder("instagram", Instagram.type)
    .selections(__instagram)
    .build(),
    CompiledField.Builder("facebook", Facebook.type)
    .selections(__facebook)
    .build()
  )

  /**
   * One favorited profile. Its flags are declared as strings or ints, exactly as the query gives
   * them, and favorited_by is the only list of scalars: a nullable list of nullable ints. The
   * later object fields nest the lists above, so a path such as data[i].badges.photo.enabled
   * resolves through __badges and then __photo.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("uid", GraphQLString.type)
    .build(),
    CompiledField.Builder("is_approved", GraphQLString.type)
    .build(),
    CompiledField.Builder("is_premium_member", GraphQLString.type)
    .build(),
    CompiledField.Builder("is_diamond_member", GraphQLString.type)
    .build(),
    CompiledField.Builder("is_online", GraphQLString.type)
    .build(),
    CompiledField.Builder("is_background_checked", GraphQLString.type)
    .build(),
    CompiledField.Builder("age", GraphQLString.type)
    .build(),
    CompiledField.Builder("conversation_uid", GraphQLString.type)
    .build(),
    CompiledField.Builder("online_status", GraphQLString.type)
    .build(),
    CompiledField.Builder("photos_count", GraphQLInt.type)
    .build(),
    CompiledField.Builder("favorited_by", GraphQLInt.type.list())
    .build(),
    CompiledField.Builder("is_interacted", GraphQLInt.type)
    .build(),
    CompiledField.Builder("profile_pic", ProfilePic.type)
    .selections(__profile_pic)
    .build(),
    CompiledField.Builder("profileviews_is_unread", GraphQLString.type)
    .build(),
    CompiledField.Builder("pivot", Pivot.type)
    .selections(__pivot)
    .build(),
    CompiledField.Builder("profile_attributes", ProfileAttributes.type)
    .selections(__profile_attributes)
    .build(),
    CompiledField.Builder("secondary_location", SecondaryLocation.type)
    .selections(__secondary_location)
    .build(),
    CompiledField.Builder("primary_location", PrimaryLocation.type)
    .selections(__primary_location)
    .build(),
    CompiledField.Builder("badges", Badges.type)
    .selections(__badges)
    .build()
  )

  /**
   * Data.type.list().notNull() makes the list itself required in the response while its elements
   * may still be null. It is the only notNull wrapper in this tree.
   */
  private val __favorites: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", Data.type.list().notNull())
    .selections(__data)
    .build()
  )

  /**
   * The getFavorites result selects two scalars beside the paginated favorites object.
   */
  private val __getFavorites: List<CompiledSelection> = listOf(
    CompiledField.Builder("has_verification_badge", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("verification_phase", GraphQLInt.type)
    .build(),
    CompiledField.Builder("favorites", InterestPaginationData.type)
    .selections(__favorites)
    .build()
  )

  /**
   * The params argument is not a fixed value; CompiledVariable binds it to the operation variable
   * of the same name at execution time. Because the normalized cache keys fields by their
   * arguments, results fetched with different params are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getFavorites", Favorites.type)
    .arguments(listOf(
    CompiledArgument.Builder("params", CompiledVariable("params")).build()))
    .selections(__getFavorites)
    .build()
  )
}
