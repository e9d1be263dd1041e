/*
 * Apollo ObjectType describing the ProfilePic schema type; the class has no instance members.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ProfilePic {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfilePic").build()
  }
}
