/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type
 * InterestPaginationData, built once.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class InterestPaginationData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InterestPaginationData").build()
  }
}
