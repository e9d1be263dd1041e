/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type Identification.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Identification {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Identification").build()
  }
}
