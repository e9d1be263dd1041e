/*
 * Holds a single ObjectType descriptor whose GraphQL type name is ProfileAttributes.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ProfileAttributes {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileAttributes").build()
  }
}
