/*
 * Input type with page and limit; each is left out unless set, since both default to Absent.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class HideParams(
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent
)
