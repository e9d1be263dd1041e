/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean for use in compiled field types.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
