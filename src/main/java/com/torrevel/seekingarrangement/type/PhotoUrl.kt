/*
 * Schema descriptor for the PhotoUrl object type, built once in the companion.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class PhotoUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhotoUrl").build()
  }
}
