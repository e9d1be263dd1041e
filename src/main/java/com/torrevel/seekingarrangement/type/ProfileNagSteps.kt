/*
 * ObjectType descriptor carrying the GraphQL type name ProfileNagSteps, built once.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ProfileNagSteps {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileNagSteps").build()
  }
}
