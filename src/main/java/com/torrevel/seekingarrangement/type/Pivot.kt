/*
 * Provides the Apollo ObjectType descriptor registered under the GraphQL name Pivot.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Pivot {
  companion object {
    val type: ObjectType = ObjectType.Builder("Pivot").build()
  }
}
