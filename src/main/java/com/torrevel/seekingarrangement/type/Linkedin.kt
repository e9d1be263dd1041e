/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type Linkedin.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class Linkedin {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Linkedin").build()
  }
}
