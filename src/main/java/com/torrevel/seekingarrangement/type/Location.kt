/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type Location.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Location").build()
  }
}
