/*
 * Builds, as a tree of Apollo CompiledField objects, the response shape of the photo-permissions
 * query, so the Apollo runtime can walk the result field by field without the query text. The
 * public __root holds one field, photoPermissions. Its params argument comes from the operation
 * variable of that name. From there the path goes data, then viewer_profile, then that profile's
 * scalars and three nested objects. Each private list gives the sub-selection of one object-typed
 * field. Child lists are declared before the lists that use them because object properties
 * initialize top to bottom. A parent declared above its child would read the child before it is
 * set.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.torrevel.seekingarrangement.type.GraphQLBoolean
import com.torrevel.seekingarrangement.type.GraphQLInt
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.IDValue
import com.torrevel.seekingarrangement.type.PhotoPermission
import com.torrevel.seekingarrangement.type.PhotoPermissionData
import com.torrevel.seekingarrangement.type.PrimaryLocation
import com.torrevel.seekingarrangement.type.Profile
import com.torrevel.seekingarrangement.type.ProfileAttributes
import com.torrevel.seekingarrangement.type.ProfilePic

/**
 * Holds only read-only lists, built once when the object is first accessed and shared by every
 * later use.
 */
public object GetPhotoPermissionsQuerySelections {
  /**
   * Leaf selection: two nullable string fields with no sub-selections, so build() is called
   * without selections().
   */
  private val __profile_pic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "thumb2x",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumb",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list, __sex, __username and __heading are the same one-field shape, but each is its own
   * list. Changing one attribute's sub-selection leaves the others alone.
   */
  private val __account_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __sex: List<CompiledSelection> = listOf(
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

  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each attribute is typed IDValue.type.list(), a nullable list of nullable IDValue objects. The
   * attribute's selection applies to every element of that list.
   */
  private val __profile_attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account_type",
      type = IDValue.type.list()
    ).selections(__account_type).build(),
    CompiledField.Builder(
      name = "sex",
      type = IDValue.type.list()
    ).selections(__sex).build(),
    CompiledField.Builder(
      name = "username",
      type = IDValue.type.list()
    ).selections(__username).build(),
    CompiledField.Builder(
      name = "heading",
      type = IDValue.type.list()
    ).selections(__heading).build()
  )

  private val __primary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Scalar fields here end the path. Only profile_pic, profile_attributes and primary_location
   * descend further, each into the list declared above.
   */
  private val __viewer_profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profile_pic",
      type = ProfilePic.type
    ).selections(__profile_pic).build(),
    CompiledField.Builder(
      name = "is_approved",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_premium_member",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_diamond_member",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_online",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_background_checked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "profile_attributes",
      type = ProfileAttributes.type
    ).selections(__profile_attributes).build(),
    CompiledField.Builder(
      name = "primary_location",
      type = PrimaryLocation.type
    ).selections(__primary_location).build()
  )

  /**
   * viewer_profile is nullable, so a data element may carry no profile at all.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer_profile",
      type = Profile.type
    ).selections(__viewer_profile).build()
  )

  /**
   * data is a nullable list, so __data describes each element rather than a single object.
   */
  private val __photoPermissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = PhotoPermissionData.type.list()
    ).selections(__data).build()
  )

  /**
   * CompiledVariable("params") names a variable rather than holding a value. The argument is
   * resolved from the variables passed with the operation each time the tree is used, so the
   * operation must define a variable called params.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoPermissions",
      type = PhotoPermission.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "params",
        value = CompiledVariable("params")
      ).build()
    )) .selections(__photoPermissions).build()
  )
}
