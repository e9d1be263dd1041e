/*
 * Declares the schema object type Hide for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Hide {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Hide").build()
  }
}
