/*
 * Exposes a shared Apollo ObjectType descriptor for the PhotoPermissionData GraphQL type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PhotoPermissionData {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhotoPermissionData").build()
  }
}
