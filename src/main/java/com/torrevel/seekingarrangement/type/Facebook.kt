/*
 * Declares the schema object type Facebook for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Facebook {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Facebook").build()
  }
}
