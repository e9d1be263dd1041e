/*
 * The companion holds one Apollo ObjectType built with the GraphQL name Photos.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Photos {
  companion object {
    val type: ObjectType = ObjectType.Builder("Photos").build()
  }
}
