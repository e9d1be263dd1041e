/*
 * Describes, as a tree of Apollo compiled selections, every field the member-profile query reads
 * from the server, starting at a single root field and nesting down to scalar leaves. Each private
 * list is one level of that tree: a field whose type is an object points at the list holding its
 * sub-fields, and a scalar field has none. The lists are declared leaves first because properties
 * of a Kotlin object are initialized top to bottom, so a parent can only reference lists already
 * built above it. Only the root list is public, exposed as the entry point the Apollo runtime
 * walks.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.torrevel.seekingarrangement.type.BackgroundCheck
import com.torrevel.seekingarrangement.type.Badges
import com.torrevel.seekingarrangement.type.CollegeMember
import com.torrevel.seekingarrangement.type.Date
import com.torrevel.seekingarrangement.type.Facebook
import com.torrevel.seekingarrangement.type.FavoritedByProfile
import com.torrevel.seekingarrangement.type.Founder
import com.torrevel.seekingarrangement.type.GraphQLBoolean
import com.torrevel.seekingarrangement.type.GraphQLInt
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.IDValue
import com.torrevel.seekingarrangement.type.Identification
import com.torrevel.seekingarrangement.type.Instagram
import com.torrevel.seekingarrangement.type.LastActivity
import com.torrevel.seekingarrangement.type.Linkedin
import com.torrevel.seekingarrangement.type.Location
import com.torrevel.seekingarrangement.type.Photo
import com.torrevel.seekingarrangement.type.PhotoDataUrl
import com.torrevel.seekingarrangement.type.PhotoUrl
import com.torrevel.seekingarrangement.type.Photos
import com.torrevel.seekingarrangement.type.PrimaryLocation
import com.torrevel.seekingarrangement.type.ProfileAttributes
import com.torrevel.seekingarrangement.type.ProfileView
import com.torrevel.seekingarrangement.type.Url

/**
 * Holds only immutable lists built once, on first access to the object, and shared by every caller
 * afterwards; no method mutates them, so the same tree serves every execution of the query.
 */
object GetMemberProfileQuerySelections {
  /**
   * Deepest level under the default photo: three string fields read from its url object. Any field
   * added here must also exist on the server's PhotoUrl type, or the query fails validation.
   */
  private val defaultPhotoUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumb2x",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "original",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "thumb",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The default photo is a single object, not a list, so this selects one url object whose
   * sub-fields come from the list above; it must stay declared after that list, or it would
   * capture a not-yet-initialized value.
   */
  private val defaultPhotoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = PhotoUrl.type
    )
    .selections(defaultPhotoUrlSelections)
    .build()
  )

  /**
   * Same three string leaves as the default photo, kept as a separate list so the public branch
   * can change its fields without touching the others.
   */
  private val publicUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumb2x",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "original",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "thumb",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied to each element of the public approved list, since the parent field is a list type and
   * its selections apply per item.
   */
  private val publicApprovedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = PhotoUrl.type
    )
    .selections(publicUrlSelections)
    .build()
  )

  /**
   * The public photo set returns a list of approved entries plus a count. For a response such as
   * approved holding two items and count 5, each of the two items is read through the url
   * selections above, while count is read as a plain integer and is not checked against the list
   * size here.
   */
  private val publicSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = Url.type.list()
    )
    .selections(publicApprovedSelections)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * String leaves for private photo urls; identical in shape to the public ones but separate, so
   * the two branches can diverge.
   */
  private val privateUrlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumb2x",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "original",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "thumb",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applied per element of the private approved list, mirroring the public branch.
   */
  private val privateApprovedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = PhotoUrl.type
    )
    .selections(privateUrlSelections)
    .build()
  )

  /**
   * Private photos use the same shape as public ones: a list of approved url objects and an
   * integer count.
   */
  private val privateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "approved",
      type = Url.type.list()
    )
    .selections(privateApprovedSelections)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Groups the three photo branches under photos: default is a single Url object, while public and
   * private are PhotoDataUrl objects whose approved field is a list. A response therefore nests,
   * for example, photos.public.approved[0].url.thumb.
   */
  private val photosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "default",
      type = Url.type
    )
    .selections(defaultPhotoSelections)
    .build(),
    CompiledField.Builder(
      name = "public",
      type = PhotoDataUrl.type
    )
    .selections(publicSelections)
    .build(),
    CompiledField.Builder(
      name = "private",
      type = PhotoDataUrl.type
    )
    .selections(privateSelections)
    .build()
  )

  /**
   * Each element of the favorited_by list contributes only its integer profile_id.
   */
  private val favoritedBySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile_id",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Two fields read from the lastActivity object: a string and a Date-typed value whose parsing
   * depends on the adapter registered for the Date scalar.
   */
  private val lastActivitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ipaddr_country",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Date.type
    )
    .build()
  )

  /**
   * Applied to every element of the locations list; each element yields a name and a country_code
   * string.
   */
  private val locationsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country_code",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Profile attributes that only need their value select just that field; the next several lists
   * share this one-field shape.
   */
  private val accountTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val preferredMinAgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val preferredMaxAgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val usernameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val aboutMeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val lookingForSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val headingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Attributes with a fixed set of options select both id and value as strings, so the client
   * receives the identifier and its text together; most of the lists that follow use this same
   * pair.
   */
  private val industrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val incomeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val netWorthSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val genderPreferenceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val educationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val childrenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val relationshipStatusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val smokingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val drinkingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val ethnicitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The only attribute that also selects description, so seeking_tags elements carry three strings
   * instead of two.
   */
  private val seekingTagsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build()
  )

  private val heightSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  private val bodyTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * primary_location is a single object rather than a list, and only its name is read.
   */
  private val primaryLocationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Every attribute except primary_location is typed as a list of IDValue, so the server returns
   * an array for each and the matching selection list applies to every element. A missing or empty
   * array simply yields no elements. Because the lists above differ only in which of id, value and
   * description they select, editing one attribute's fields means editing its own list, not a
   * shared one.
   */
  private val profileAttributesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account_type",
      type = IDValue.type.list()
    )
    .selections(accountTypeSelections)
    .build(),
    CompiledField.Builder(
      name = "preferred_min_age",
      type = IDValue.type.list()
    )
    .selections(preferredMinAgeSelections)
    .build(),
    CompiledField.Builder(
      name = "preferred_max_age",
      type = IDValue.type.list()
    )
    .selections(preferredMaxAgeSelections)
    .build(),
    CompiledField.Builder(
      name = "username",
      type = IDValue.type.list()
    )
    .selections(usernameSelections)
    .build(),
    CompiledField.Builder(
      name = "about_me",
      type = IDValue.type.list()
    )
    .selections(aboutMeSelections)
    .build(),
    CompiledField.Builder(
      name = "looking_for",
      type = IDValue.type.list()
    )
    .selections(lookingForSelections)
    .build(),
    CompiledField.Builder(
      name = "heading",
      type = IDValue.type.list()
    )
    .selections(headingSelections)
    .build(),
    CompiledField.Builder(
      name = "industry",
      type = IDValue.type.list()
    )
    .selections(industrySelections)
    .build(),
    CompiledField.Builder(
      name = "income",
      type = IDValue.type.list()
    )
    .selections(incomeSelections)
    .build(),
    CompiledField.Builder(
      name = "net_worth",
      type = IDValue.type.list()
    )
    .selections(netWorthSelections)
    .build(),
    CompiledField.Builder(
      name = "gender_preference",
      type = IDValue.type.list()
    )
    .selections(genderPreferenceSelections)
    .build(),
    CompiledField.Builder(
      name = "education",
      type = IDValue.type.list()
    )
    .selections(educationSelections)
    .build(),
    CompiledField.Builder(
      name = "children",
      type = IDValue.type.list()
    )
    .selections(childrenSelections)
    .build(),
    CompiledField.Builder(
      name = "relationship_status",
      type = IDValue.type.list()
    )
    .selections(relationshipStatusSelections)
    .build(),
    CompiledField.Builder(
      name = "smoking",
      type = IDValue.type.list()
    )
    .selections(smokingSelections)
    .build(),
    CompiledField.Builder(
      name = "drinking",
      type = IDValue.type.list()
    )
    .selections(drinkingSelections)
    .build(),
    CompiledField.Builder(
      name = "ethnicity",
      type = IDValue.type.list()
    )
    .selections(ethnicitySelections)
    .build(),
    CompiledField.Builder(
      name = "seeking_tags",
      type = IDValue.type.list()
    )
    .selections(seekingTagsSelections)
    .build(),
    CompiledField.Builder(
      name = "height",
      type = IDValue.type.list()
    )
    .selections(heightSelections)
    .build(),
    CompiledField.Builder(
      name = "body_type",
      type = IDValue.type.list()
    )
    .selections(bodyTypeSelections)
    .build(),
    CompiledField.Builder(
      name = "primary_location",
      type = PrimaryLocation.type
    )
    .selections(primaryLocationSelections)
    .build()
  )

  /**
   * Badge objects with a single Boolean value field; founder and college_member below use the same
   * shape.
   */
  private val identificationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val founderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val collegeMemberSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Background check adds a second Boolean, eligible, alongside value.
   */
  private val backgroundCheckSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "eligible",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The photo badge and the three social badges that follow each select a Boolean value and a
   * Boolean enabled flag.
   */
  private val photoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val linkedinSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val instagramSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    )
    .build()
  )

  private val facebookSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Each badge is its own object type, so every entry names its distinct type and points at its
   * own selection list; there are eight badges, and none is a list.
   */
  private val badgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identification",
      type = Identification.type
    )
    .selections(identificationSelections)
    .build(),
    CompiledField.Builder(
      name = "founder",
      type = Founder.type
    )
    .selections(founderSelections)
    .build(),
    CompiledField.Builder(
      name = "college_member",
      type = CollegeMember.type
    )
    .selections(collegeMemberSelections)
    .build(),
    CompiledField.Builder(
      name = "background_check",
      type = BackgroundCheck.type
    )
    .selections(backgroundCheckSelections)
    .build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    )
    .selections(photoSelections)
    .build(),
    CompiledField.Builder(
      name = "linkedin",
      type = Linkedin.type
    )
    .selections(linkedinSelections)
    .build(),
    CompiledField.Builder(
      name = "instagram",
      type = Instagram.type
    )
    .selections(instagramSelections)
    .build(),
    CompiledField.Builder(
      name = "facebook",
      type = Facebook.type
    )
    .selections(facebookSelections)
    .build()
  )

  /**
   * Top-level fields of the profile view. Most are scalars read directly, typed as strings,
   * Booleans or the Date scalar; nested objects (photos, lastActivity, profile_attributes, badges)
   * and lists (favorited_by, locations) point at the lists declared above. Field order here
   * follows the query text, and each name must match the server schema exactly, including the mix
   * of snake_case and camelCase such as lastActivity.
   */
  private val profileViewSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "display_wishlist",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "photos",
      type = Photos.type
    )
    .selections(photosSelections)
    .build(),
    CompiledField.Builder(
      name = "sex",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_premium_member",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_diamond_member",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_online",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "has_user_requested_more_photo",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_bday_month",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_background_checked",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_viewed_member_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_viewed_user_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "favorite_member_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "favorite_user_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_approved_message_for_me_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_message_from_me_at",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_hidden",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_blocked",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_member_has_private_photo_permission",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "setting_hide_recent_location",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "setting_hide_registration_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "setting_hide_activity_online_status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "favorited_by",
      type = FavoritedByProfile.type.list()
    )
    .selections(favoritedBySelections)
    .build(),
    CompiledField.Builder(
      name = "conversation_uid",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastActivity",
      type = LastActivity.type
    )
    .selections(lastActivitySelections)
    .build(),
    CompiledField.Builder(
      name = "setting_hide_registration_date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "is_user_reported_already",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "has_requested_private_photo",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "has_user_requested_background_verification",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "locations",
      type = Location.type.list()
    )
    .selections(locationsSelections)
    .build(),
    CompiledField.Builder(
      name = "profile_attributes",
      type = ProfileAttributes.type
    )
    .selections(profileAttributesSelections)
    .build(),
    CompiledField.Builder(
      name = "badges",
      type = Badges.type
    )
    .selections(badgesSelections)
    .build()
  )

  /**
   * The root holds one field, profileView, which takes a single argument named params. Its value
   * is a CompiledVariable rather than a literal, so it is resolved from the operation's variables
   * at run time: if the caller supplies params X, the field is requested with X. Renaming the
   * variable here without renaming it in the operation would leave the argument unresolved.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileView",
      type = ProfileView.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      )
      .build()
    ))
    .selections(profileViewSelections)
    .build()
  )

  /**
   * Public entry point to the whole selection tree; the Apollo runtime reads this list, for
   * example when storing a response in its normalized cache, where the resolved params value
   * becomes part of the profileView field key.
   */
  val __root: List<CompiledSelection> = rootSelections
}
