/*
 * Holds the schema's Photo object type as a single companion ObjectType value.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Photo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Photo").build()
  }
}
