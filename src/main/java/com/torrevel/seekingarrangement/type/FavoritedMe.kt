/*
 * Declares the schema object type FavoritedMe for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class FavoritedMe {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FavoritedMe").build()
  }
}
