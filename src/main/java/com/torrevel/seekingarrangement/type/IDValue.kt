/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type IDValue.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class IDValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IDValue").build()
  }
}
