/*
 * Declares the schema object type Favorites for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Favorites {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Favorites").build()
  }
}
