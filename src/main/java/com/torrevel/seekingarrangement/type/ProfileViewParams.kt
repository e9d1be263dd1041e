/*
 * Profile view input where either uid may stay Absent, which leaves it out of the sent variables.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class ProfileViewParams(
  val profileUid: Optional<String?> = Optional.Absent,
  val memberUid: Optional<String?> = Optional.Absent
)
