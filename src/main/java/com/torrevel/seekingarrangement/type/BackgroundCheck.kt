/*
 * Declares the schema object type BackgroundCheck for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class BackgroundCheck {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BackgroundCheck").build()
  }
}
