/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type HidesResponse.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class HidesResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HidesResponse").build()
  }
}
