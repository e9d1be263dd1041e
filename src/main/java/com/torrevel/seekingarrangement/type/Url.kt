/*
 * Holds one ObjectType descriptor for the GraphQL type named Url.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Url {
  companion object {
    val type: ObjectType = ObjectType.Builder("Url").build()
  }
}
