/*
 * Static Apollo ObjectType descriptor for the PrimaryLocation GraphQL object type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PrimaryLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PrimaryLocation").build()
  }
}
