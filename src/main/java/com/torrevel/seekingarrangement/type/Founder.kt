/*
 * Declares the schema object type Founder for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Founder {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Founder").build()
  }
}
