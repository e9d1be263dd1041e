/*
 * Declares the schema object type CollegeMember for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class CollegeMember {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CollegeMember").build()
  }
}
