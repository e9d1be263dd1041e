/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type MemberNoteData.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class MemberNoteData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MemberNoteData").build()
  }
}
