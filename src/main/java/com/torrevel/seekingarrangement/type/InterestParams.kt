/*
 * Carries interest query arguments: tab, sortBy and page are required, while is_admin and metadata
 * default to Absent.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class InterestParams(
  val tab: String,
  val sortBy: String,
  val page: Int,
  val is_admin: Optional<Boolean?> = Optional.Absent,
  val metadata: Optional<Int?> = Optional.Absent
)
