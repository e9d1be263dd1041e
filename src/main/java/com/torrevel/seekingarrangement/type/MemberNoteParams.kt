/*
 * Carries optional note paging arguments page, limit and filter; all three default to Absent.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class MemberNoteParams(
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent
)
