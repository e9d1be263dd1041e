/*
 * Apollo ObjectType descriptor named PutAndDeleteMemberNotesResponse, shared through the companion
 * object.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PutAndDeleteMemberNotesResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PutAndDeleteMemberNotesResponse").build()
  }
}
