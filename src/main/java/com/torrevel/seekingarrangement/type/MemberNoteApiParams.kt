/*
 * Carries member note arguments; only member_uid is required, and Absent differs from
 * Present(null), which sends an explicit null.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class MemberNoteApiParams(
  val member_uid: String,
  val note: Optional<String?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent,
  val is_admin: Optional<Boolean?> = Optional.Absent
)
