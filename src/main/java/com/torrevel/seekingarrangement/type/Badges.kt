/*
 * Declares the schema object type Badges for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Badges {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Badges").build()
  }
}
