/*
 * Holds the selection tree for the hidden-members query. __root selects hides with the params
 * variable, hides selects its data list, and each data entry is a profile whose picture, attribute
 * and location objects nest further down. Child lists are declared before the parents that
 * reference them because the object's properties initialize in order. Unlike the favorites tree,
 * the flags here are typed as booleans and age as an int.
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
import com.torrevel.seekingarrangement.type.Hide
import com.torrevel.seekingarrangement.type.IDValue
import com.torrevel.seekingarrangement.type.PrimaryLocation
import com.torrevel.seekingarrangement.type.Profile
import com.torrevel.seekingarrangement.type.ProfileAttributes
import com.torrevel.seekingarrangement.type.ProfilePic

public object GetHiddenMembersQuerySelections {
  private val __profile_pic: List<CompiledSelection> = listOf(
    CompiledField.Builder("thumb2x", GraphQLString.type)
    .build(),
    CompiledField.Builder("thumb", GraphQLString.type)
    .build()
  )

  private val __account_type: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  private val __sex: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  private val __username: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type)
    .build()
  )

  /**
   * Four attribute fields, each a nullable list of IDValue whose elements carry only a value
   * string. Heading appears here but not in the favorites profile.
   */
  private val __profile_attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder("account_type", IDValue.type.list())
    .selections(__account_type)
    .build(),
    CompiledField.Builder("sex", IDValue.type.list())
    .selections(__sex)
    .build(),
    CompiledField.Builder("username", IDValue.type.list())
    .selections(__username)
    .build(),
    CompiledField.Builder("heading", IDValue.type.list())
    .selections(__heading)
    .build()
  )

  private val __primary_location: List<CompiledSelection> = listOf(
    CompiledField.Builder("city", GraphQLString.type)
    .build()
  )

  /**
   * One hidden profile. No field is wrapped in notNull, so a profile without a picture, attributes
   * or location still fits this shape.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("uid", GraphQLString.type)
    .build(),
    CompiledField.Builder("profile_pic", ProfilePic.type)
    .selections(__profile_pic)
    .build(),
    CompiledField.Builder("is_approved", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("is_premium_member", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("is_diamond_member", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("is_online", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("is_background_checked", GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("age", GraphQLInt.type)
    .build(),
    CompiledField.Builder("profile_attributes", ProfileAttributes.type)
    .selections(__profile_attributes)
    .build(),
    CompiledField.Builder("primary_location", PrimaryLocation.type)
    .selections(__primary_location)
    .build()
  )

  /**
   * Here data is a nullable list of Profile entries with no notNull wrapper, so the list itself
   * may be null, unlike favorites.data.
   */
  private val __hides: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", Profile.type.list())
    .selections(__data)
    .build()
  )

  /**
   * The hides field takes params from the operation variable of that name when the query runs, so
   * each distinct params value is cached as its own field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("hides", Hide.type)
    .arguments(listOf(
    CompiledArgument.Builder("params", CompiledVariable("params")).build()))
    .selections(__hides)
    .build()
  )
}
