/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type Instagram.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Instagram {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Instagram").build()
  }
}
