/*
 * Declares the schema object type Data for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Data {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Data").build()
  }
}
