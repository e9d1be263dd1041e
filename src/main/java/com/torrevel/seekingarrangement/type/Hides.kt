/*
 * Declares the schema object type Hides for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Hides {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Hides").build()
  }
}
