/*
 * Maps the Date scalar to kotlin.Any, so it declares no narrower Kotlin type.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Date",
      "kotlin.Any"
    )
  }
}
