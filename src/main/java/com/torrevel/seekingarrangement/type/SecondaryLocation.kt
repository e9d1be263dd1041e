/*
 * Static Apollo ObjectType descriptor for the SecondaryLocation GraphQL object type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class SecondaryLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("SecondaryLocation").build()
  }
}
