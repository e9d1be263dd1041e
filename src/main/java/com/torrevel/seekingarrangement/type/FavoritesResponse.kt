/*
 * Declares the schema object type FavoritesResponse for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class FavoritesResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FavoritesResponse").build()
  }
}
