/*
 * Holds the Apollo schema descriptor for the PhotoPermissionApiResponse GraphQL object type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PhotoPermissionApiResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhotoPermissionApiResponse").build()
  }
}
