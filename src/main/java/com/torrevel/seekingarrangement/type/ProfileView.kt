/*
 * Companion-held ObjectType descriptor for the ProfileView GraphQL object type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ProfileView {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileView").build()
  }
}
