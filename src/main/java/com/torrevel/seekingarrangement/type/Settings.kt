/*
 * Holds the Apollo ObjectType descriptor registered under the GraphQL name Settings.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Settings {
  companion object {
    val type: ObjectType = ObjectType.Builder("Settings").build()
  }
}
