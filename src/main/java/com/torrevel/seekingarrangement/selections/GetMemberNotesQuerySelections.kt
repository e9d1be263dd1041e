/*
 * Selection tree for the member-notes query. __root selects memberNotes with the params variable,
 * and its data list holds note entries. Each entry carries two Date timestamps and a nested member
 * profile. That profile repeats the hidden-members profile shape field for field but is written
 * out again, because each object keeps its own private lists. Lists are declared child-first
 * because the object initializes its properties in order and a parent reads its children when it
 * is built.
 */
package com.torrevel.seekingarrangement.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.torrevel.seekingarrangement.type.Date
import com.torrevel.seekingarrangement.type.GraphQLBoolean
import com.torrevel.seekingarrangement.type.GraphQLInt
import com.torrevel.seekingarrangement.type.GraphQLString
import com.torrevel.seekingarrangement.type.IDValue
import com.torrevel.seekingarrangement.type.MemberNote
import com.torrevel.seekingarrangement.type.MemberNoteData
import com.torrevel.seekingarrangement.type.PrimaryLocation
import com.torrevel.seekingarrangement.type.Profile
import com.torrevel.seekingarrangement.type.ProfileAttributes
import com.torrevel.seekingarrangement.type.ProfilePic

public object GetMemberNotesQuerySelections {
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
   * Each attribute is a nullable list of IDValue objects selecting only value, matching the
   * hidden-members tree.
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
   * The member profile selects uid, a picture, five boolean flags, an int age and nested attribute
   * and location objects, and any of them may be null.
   */
  private val __member: List<CompiledSelection> = listOf(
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
   * Each note entry selects updated_at and created_at as the custom Date scalar. Its Kotlin type
   * depends on the scalar mapping configured for Apollo. The entry also selects the nested member
   * profile.
   */
  private val __data: List<CompiledSelection> = listOf(
    CompiledField.Builder("updated_at", Date.type)
    .build(),
    CompiledField.Builder("created_at", Date.type)
    .build(),
    CompiledField.Builder("member", Profile.type)
    .selections(__member)
    .build()
  )

  /**
   * Here data is a nullable list of MemberNoteData entries with no notNull wrapper, so both the
   * list and its items may be null.
   */
  private val __memberNotes: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", MemberNoteData.type.list())
    .selections(__data)
    .build()
  )

  /**
   * The memberNotes field takes params from the operation variable of that name when the query
   * runs, so results for different params are cached separately.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("memberNotes", MemberNote.type)
    .arguments(listOf(
    CompiledArgument.Builder("params", CompiledVariable("params")).build()))
    .selections(__memberNotes)
    .build()
  )
}
