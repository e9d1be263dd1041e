/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type MemberNote.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class MemberNote {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemberNote").build()
  }
}
