/*
 * Describes the full field tree of the getFavoritedMe query for Apollo, from the single root field
 * down to scalar leaves. The root takes the params variable and selects verification info, profile
 * completion steps and a paged favorited_by object whose data list holds per-entry profile,
 * location and badge details. Every nested list is a private value declared above whatever embeds
 * it, because object properties initialize in source order; __root is the one public entry. Only
 * fields wrapped in notNull are non-nullable; everything else may be null.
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
import com.torrevel.seekingarrangement.type.FavoritedMe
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

object GetFavoritedMeQuerySelections {
  /**
   * All six leaves are wrapped in notNull, so each is declared non-nullable, unlike most fields in
   * this query.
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
   * percentage and status are both non-null; status nests the six-integer __status list, which
   * must therefore be declared first.
   */
  private val __profile_nag_steps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ProfileNagStepStatus.type.notNull()
    )
    .selections(__status)
    .build()
  )

  /**
   * Two nullable string leaves; nothing else from the picture object is requested.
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
   * is_unread is typed as a string here, not a boolean, so callers receive it as text.
   */
  private val __pivot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_unread",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __sex, __account_type and __username are three identical one-field lists; each is attached to
   * a different field below, so editing one leaves the others unchanged.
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
   * Each attribute is a nullable list of nullable IDValue items, written IDValue.type.list() with
   * no notNull on either level; from every item only value is read.
   */
  private val __profile_attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sex",
      type = IDValue.type.list()
    )
    .selections(__sex)
    .build(),
    CompiledField.Builder(
      name = "account_type",
      type = IDValue.type.list()
    )
    .selections(__account_type)
    .build(),
    CompiledField.Builder(
      name = "username",
      type = IDValue.type.list()
    )
    .selections(__username)
    .build()
  )

  /**
   * The secondary location reads is_primary and city, while the primary one reads only city.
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

  private val __primary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __identification, __founder and __college_member each select only a nullable boolean value,
   * with no enabled or eligible flag.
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

  /**
   * The only badge list that selects eligible alongside value.
   */
  private val __background_check: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eligible",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Like the three lists after it, this pairs a nullable value flag with a nullable enabled flag;
   * the four are kept as separate lists, so each badge field below points at its own.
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

  /**
   * Last badge child; it must stay above __badges, which embeds it.
   */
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
   * Eight badge fields, each with its own object type and child list; all badge children are
   * declared above, and any new badge needs its child list added before this one.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identification",
      type = Identification.type
    )
    .selections(__identification)
    .build(),
    CompiledField.Builder(
      name = "founder",
      type = Founder.type
    )
    .selections(__founder)
    .build(),
    CompiledField.Builder(
      name = "college_member",
      type = CollegeMember.type
    )
    .selections(__college_member)
    .build(),
    CompiledField.Builder(
      name = "background_check",
      type = BackgroundCheck.type
    )
    .selections(__background_check)
    .build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    )
    .selections(__photo)
    .build(),
    CompiledField.Builder(
      name = "linkedin",
      type = Linkedin.type
    )
    .selections(__linkedin)
    .build(),
    CompiledField.Builder(
      name = "instagram",
      type = Instagram.type
    )
    .selections(__instagram)
    .build(),
    CompiledField.Builder(
      name = "facebook",
      type = Facebook.type
    )
    .selections(__facebook)
    .build()
  )

  /**
   * Per-item fields of the favorited_by page. Flags such as is_online and age are typed as
   * strings, while photos_count and is_interacted are integers, and favorited_by here is a
   * nullable list of nullable integers, distinct from the outer favorited_by object.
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
    )
    .selections(__profile_pic)
    .build(),
    CompiledField.Builder(
      name = "profileviews_is_unread",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pivot",
      type = Pivot.type
    )
    .selections(__pivot)
    .build(),
    CompiledField.Builder(
      name = "profile_attributes",
      type = ProfileAttributes.type
    )
    .selections(__profile_attributes)
    .build(),
    CompiledField.Builder(
      name = "secondary_location",
      type = SecondaryLocation.type
    )
    .selections(__secondary_location)
    .build(),
    CompiledField.Builder(
      name = "primary_location",
      type = PrimaryLocation.type
    )
    .selections(__primary_location)
    .build(),
    CompiledField.Builder(
      name = "badges",
      type = Badges.type
    )
    .selections(__badges)
    .build()
  )

  /**
   * The data field is Data.type.list().notNull(): the list itself is declared non-null but its
   * items are nullable, so an empty list fits that declaration.
   */
  private val __favorited_by: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = Data.type.list().notNull()
    )
    .selections(__data)
    .build()
  )

  /**
   * Top-level selections of the query result: two nullable scalars plus two objects,
   * profile_nag_steps and the paged favorited_by, both built from the lists declared above.
   */
  private val __getFavoritedMe: List<CompiledSelection> = listOf(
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
    )
    .selections(__profile_nag_steps)
    .build(),
    CompiledField.Builder(
      name = "favorited_by",
      type = InterestPaginationData.type
    )
    .selections(__favorited_by)
    .build()
  )

  /**
   * Single public entry point; params is a variable reference, so its value comes from the
   * variables sent with the query and also distinguishes cached results for different params.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getFavoritedMe",
      type = FavoritedMe.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    ))
    .selections(__getFavoritedMe)
    .build()
  )
}
