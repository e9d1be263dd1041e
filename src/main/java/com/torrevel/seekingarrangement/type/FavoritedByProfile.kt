/*
 * Declares the schema object type FavoritedByProfile for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class FavoritedByProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FavoritedByProfile").build()
  }
}
