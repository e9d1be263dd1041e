/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type LastActivity.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class LastActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LastActivity").build()
  }
}
