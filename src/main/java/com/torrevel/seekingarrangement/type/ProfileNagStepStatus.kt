/*
 * Apollo schema descriptor for the ProfileNagStepStatus object type, held in a companion.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ProfileNagStepStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProfileNagStepStatus").build()
  }
}
