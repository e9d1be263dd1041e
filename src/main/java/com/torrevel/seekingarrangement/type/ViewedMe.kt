/*
 * Holds one ObjectType descriptor for the GraphQL type named ViewedMe.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class ViewedMe {
  companion object {
    val type: ObjectType = ObjectType.Builder("ViewedMe").build()
  }
}
