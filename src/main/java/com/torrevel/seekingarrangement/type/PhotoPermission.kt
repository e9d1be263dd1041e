/*
 * Holds the schema's PhotoPermission object type as a single companion ObjectType value.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PhotoPermission {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PhotoPermission").build()
  }
}
